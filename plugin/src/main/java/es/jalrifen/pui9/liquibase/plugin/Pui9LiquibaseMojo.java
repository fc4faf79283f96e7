/*
 * Runs a Liquibase Maven goal for a project built on PUI9, after fetching PUI9's own Liquibase
 * changelogs from its Git remote. `execute` first reads the `pui9.version` project property. For a
 * release it lists the matching tags on the remote, and for a snapshot it lists the branches. It
 * shallow-clones candidates into the pui9-server folder of the build directory until one has a
 * pom.xml whose version equals that property, checking out only the liquibase folder and pom.xml.
 * If that tree has a liquibase folder, it then checks that the project's Liquibase properties file
 * and changelog refer to PUI9. It next takes liquibase-maven-plugin from the PUI9 ancestor's
 * pluginManagement, or builds one, and runs the chosen goal through the build plugin manager
 * before deleting the clone folder.
 */
package es.jalrifen.pui9.liquibase.plugin;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.Security;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.FileUtils;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Model;
import org.apache.maven.model.Plugin;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.BuildPluginManager;
import org.apache.maven.plugin.InvalidPluginDescriptorException;
import org.apache.maven.plugin.MojoExecution;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugin.PluginConfigurationException;
import org.apache.maven.plugin.PluginDescriptorParsingException;
import org.apache.maven.plugin.PluginManagerException;
import org.apache.maven.plugin.PluginNotFoundException;
import org.apache.maven.plugin.PluginResolutionException;
import org.apache.maven.plugin.descriptor.MojoDescriptor;
import org.apache.maven.plugin.descriptor.PluginDescriptor;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.codehaus.plexus.configuration.PlexusConfiguration;
import org.codehaus.plexus.util.xml.Xpp3Dom;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.jgit.api.CheckoutCommand;
import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.LsRemoteCommand;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.lib.Ref;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Bound to the initialize phase by default. The steps share no in-memory state beyond the injected
 * fields; they communicate through the clone folder on disk and the project properties.
 */
@Mojo(name = "execute", defaultPhase = LifecyclePhase.INITIALIZE)
public class Pui9LiquibaseMojo extends AbstractMojo
{
	/**
	 * Folder inside the PUI9 repository holding its changelogs; it is the only directory checked
	 * out and the one whose presence decides whether the project checks run.
	 */
	private static final String PUI9_LIQUIBASE_FOLDER = "liquibase";

	/**
	 * Compared with each ancestor's artifactId while walking up the parent chain in
	 * getPui9Project.
	 */
	private static final String PUI9_ARTIFACT_ID = "es.jalrifen.pui9";

	/**
	 * Name of the clone folder under the build directory; the project changelog must include a
	 * file whose path contains this text.
	 */
	private static final String PUI9_SERVER_FOLDER = "pui9-server";
	
	private static final String LIQUIBASE_GROUP_ID = "org.liquibase";
	private static final String LIQUIBASE_ARTIFACT_ID = "liquibase-maven-plugin";

	private static final String PROPERTY_PUI_PROJECT_VERSION = "pui9.version";
	private static final String PROPERTY_LIQUIBASE_PREFIX = "liquibase.";
	private static final String PROPERTY_LIQUIBASE_VERSION = PROPERTY_LIQUIBASE_PREFIX + "version";
	private static final String PROPERTY_LIQUIBASE_FILE = PROPERTY_LIQUIBASE_PREFIX + "propertyFile";
	private static final String PROPERTY_CHANGE_LOG_FILE = "changeLogFile";

	private static final String LITERAL_CONFIGURATION = "configuration";
	private static final String LITERAL_PROPERTY_FILE = "propertyFile";
	private static final String LITERAL_SNAPSHOT = "-SNAPSHOT";
	private static final String LITERAL_LATEST = "LATEST";

	private static final String PLUGIN_PROP_GOAL = "liquibase.goal";
	private static final String PLUGIN_PROP_PUI9_GIT_URL = "pui9.git.url";
	/**
	 * Artifact ids looked up in the PUI9 ancestor's dependencyManagement; every managed dependency
	 * with one of these ids becomes a dependency of a generated Liquibase plugin.
	 */
	private static final Set<String> ARTIFACT_DEPENDENCIES = new LinkedHashSet<>();

	/**
	 * Keys of this mojo's own user properties, which addUserProperties never forwards to
	 * Liquibase.
	 */
	private static final Set<String> PLUGIN_PROPS = new LinkedHashSet<>();
	/**
	 * Each entry, prefixed with "parameter.", must be a key in the project's Liquibase properties
	 * file, e.g. "parameter.pui9.schema".
	 */
	private static final Set<String> PROPERTY_PUI9_COMPONENTS = new LinkedHashSet<>();

	static
	{
		// these are the dependencies that should be added to the liquibase plugin
		ARTIFACT_DEPENDENCIES.add("postgresql");
		ARTIFACT_DEPENDENCIES.add("ojdbc8");
		ARTIFACT_DEPENDENCIES.add("ojdbc11");
		ARTIFACT_DEPENDENCIES.add("mssql-jdbc");
	}

	{
		// These sets ignore repeated adds, so creating several mojo instances leaves the same
		// seven component keys and two plugin keys.
		PLUGIN_PROPS.add(PLUGIN_PROP_GOAL);
		PLUGIN_PROPS.add(PLUGIN_PROP_PUI9_GIT_URL);

		PROPERTY_PUI9_COMPONENTS.add("pui9.schema");
		PROPERTY_PUI9_COMPONENTS.add("pui9.alerts");
		PROPERTY_PUI9_COMPONENTS.add("pui9.dashboards");
		PROPERTY_PUI9_COMPONENTS.add("pui9.docgen");
		PROPERTY_PUI9_COMPONENTS.add("pui9.documents");
		PROPERTY_PUI9_COMPONENTS.add("pui9.keycloak");
		PROPERTY_PUI9_COMPONENTS.add("pui9.notifications");
	}

	@Parameter(defaultValue = "${project}", required = true, readonly = true)
	private MavenProject project;

	@Parameter(defaultValue = "${session}", readonly = true)
	private MavenSession mavenSession;

	@Inject
	private BuildPluginManager pluginManager;

	/**
	 * Name of the goal looked up in the Liquibase plugin descriptor; it can be set with
	 * -Dliquibase.goal.
	 */
	@Parameter(property = PLUGIN_PROP_GOAL, required = true, defaultValue = "update")
	private String goal;

	/**
	 * Remote used both for listing refs and for cloning; it can be set with -Dpui9.git.url.
	 */
	@Parameter(property = PLUGIN_PROP_PUI9_GIT_URL, required = true, defaultValue = "git@git.example:pui9/pui9-server.git")
	private String pui9GitUrl;

	public MavenSession getMavenSession()
	{
		return mavenSession;
	}

	public void execute() throws MojoExecutionException, MojoFailureException
	{
		// Security.addProvider appends the provider to the JVM-wide list and returns -1 without
		// adding it again if it is already installed, so repeated runs in one JVM keep a single
		// instance.
		Security.addProvider(new BouncyCastleProvider());

		prepare();

		// An exception from prepare or from the Liquibase run skips clean, so the clone folder is
		// left until the next clone deletes it first.
		executeLiquibase();

		clean();
	}

	private void clean()
	{
		getLog().info("Cleaning up the execution");
		// Passing true deletes the pui9-server folder; the returned File is not needed here.
		getTargetFolder(true);
	}

	/* PREPARATIONS */

	private void prepare() throws MojoExecutionException
	{
		getLog().info("This version of the plugin is intended to work with PUI9 > 3.0.0 with Spring Boot");

		String pui9Version = getProjectPui9Version();
		getLog().info("PUI9 version detected: " + pui9Version);
		// The version must be checked here, before any other step uses it, because
		// isSnapshotVersion and the replace calls would fail on a null version.
		if (pui9Version == null)
		{
			throw new MojoExecutionException("No PUI9 version detected in the project. Should be set with the '" + PROPERTY_PUI_PROJECT_VERSION + "' property");
		}

		boolean isSnapshot = isSnapshotVersion(pui9Version);
		getLog().info("Is a PUI9 snapshot? " + isSnapshot);

		downloadPui9Repository();

		// it the liquibase folder does not exist with the current tag/branch to be
		// checked out, just exit
		if (!existsLiquibaseInPui9Version())
		{
			// Returns without checking the project's properties file or changelog; execute still
			// goes on to run Liquibase.
			return;
		}

		checkProjectLiquibaseFile();
	}

	private void downloadPui9Repository() throws MojoExecutionException
	{
		// Fetched once; getGitRepositoryBranch removes each ref it hands out, so every pass of the
		// loop below tries a different ref.
		Collection<Ref> refs = getAllGitRefs();
		String branch = null;
		// Each pass deletes the previous clone, clones the next candidate and compares its pom.xml
		// version. The loop ends on the first match, or throws once no refs remain.
		while (branch == null)
		{
			branch = getGitRepositoryBranch(refs);
			try (Git git = cloneGitRepository(branch))
			{
				checkoutBranch(git, branch);
			}

			if (!checkRightPui9VersionBranch())
			{
				branch = null;
			}
		}

		getLog().info("Selected PUI9 GIT branch to use: " + branch);
	}

	private Collection<Ref> getAllGitRefs() throws MojoExecutionException
	{
		String pui9Version = getProjectPui9Version();
		boolean isSnapshot = isSnapshotVersion(pui9Version);

		// ls-remote needs no local repository; it only asks the remote for its ref names.
		LsRemoteCommand lsRemoteCmd = Git.lsRemoteRepository();
		lsRemoteCmd.setRemote(pui9GitUrl);
		if (isSnapshot)
		{
			getLog().info("Listing all the active branches from PUI9 GIT repository");
			lsRemoteCmd.setHeads(true); // take active branches instead of active tags
		}
		else
		{
			getLog().info("Listing all the tags from PUI9 GIT repository");
			lsRemoteCmd.setTags(true); // take tags instead of branches
		}

		Collection<Ref> refs;
		try
		{
			refs = lsRemoteCmd.call();
		}
		catch (GitAPIException e)
		{
			throw new MojoExecutionException("Could not list remote branches from PUI9 GIT repository", e);
		}

		// for releases, keep only the tags that match the PUI9 version
		if (!isSnapshot)
		{
			// Removing "-SNAPSHOT" is a no-op here because only release versions reach this line.
			// A tag name is kept when it contains the version text anywhere, e.g. version 3.2.0
			// keeps both a tag ending in 3.2.0 and one ending in 3.2.0.1.
			String basePuiVersion = pui9Version.replace(LITERAL_SNAPSHOT, "");
			refs.removeIf(ref -> !ref.getName().contains(basePuiVersion));
		}

		return refs;
	}

	private String getGitRepositoryBranch(Collection<Ref> refs) throws MojoExecutionException
	{
		String pui9Version = getProjectPui9Version();

		// Reached when the version matched no tag, or when every candidate has already been tried
		// and removed.
		if (refs.isEmpty())
		{
			throw new MojoExecutionException("No remote branches fit with the PUI9 version of the project: " + pui9Version);
		}

		boolean isSnapshot = isSnapshotVersion(pui9Version);

		// get the first fit ref
		String basePuiVersion = pui9Version.replace(LITERAL_SNAPSHOT, "");
		Optional<Ref> optRef = refs.stream() //
				.filter(ref -> ref.getName().contains(basePuiVersion)) //
				.findFirst();
		if (optRef.isEmpty() && isSnapshot)
		{
			// Only snapshots fall back to any branch at all; whether it is right is settled later
			// by comparing the cloned pom.xml version.
			optRef = refs.stream().findFirst();
		}
		if (optRef.isEmpty())
		{
			throw new MojoExecutionException("No remote branches fit with the PUI9 version of the project: " + pui9Version);
		}

		// Removing the chosen ref modifies the caller's collection, which is what lets the retry
		// loop move on to the next ref.
		refs.remove(optRef.get());

		// JGit returns the full ref name, such as a refs/heads/ or refs/tags/ path, and that form
		// is passed to both clone and checkout.
		return optRef.get().getName();
	}

	private boolean isSnapshotVersion(String pui9Version)
	{
		return pui9Version.endsWith(LITERAL_SNAPSHOT);
	}

	private Git cloneGitRepository(String branch) throws MojoExecutionException
	{
		getLog().info("Clonning the branch '" + branch + "' from PUI9 GIT repository using url: " + pui9GitUrl);

		// true wipes any earlier clone, since cloning into a non-empty folder would fail on the
		// second pass of the retry loop.
		File targetFolder = getTargetFolder(true);

		String pui9Version = getProjectPui9Version();
		boolean isSnapshot = isSnapshotVersion(pui9Version);

		CloneCommand cloneCmd = Git.cloneRepository();
		// With no checkout, the working tree stays empty until checkoutBranch writes only the
		// selected paths.
		cloneCmd.setNoCheckout(true); // do not checkout any branch
		cloneCmd.setDepth(1); // really, only 1 commit (shallow)
		cloneCmd.setURI(pui9GitUrl);
		cloneCmd.setDirectory(targetFolder);
		cloneCmd.setBranch(branch); // set the current branch, just in case
		if (isSnapshot)// clone only one branch (+HEAD)
		{
			cloneCmd.setNoTags(); // do not clone any tag
		}
		else // clone only the given tag
		{
			cloneCmd.setCloneAllBranches(false); // do not clone all the branches, just the specified one
			cloneCmd.setBranchesToClone(Collections.singletonList(branch));
		}

		try
		{
			return cloneCmd.call();
		}
		catch (GitAPIException e)
		{
			throw new MojoExecutionException("Could not clone PUI9 GIT repository", e);
		}
	}

	private void checkoutBranch(Git git, String branch) throws MojoExecutionException
	{
		getLog().info("Checking out only liquibase folder from PUI9 GIT repository");

		CheckoutCommand checkoutCmd = git.checkout();
		// Files are taken from the given ref's commit, because the clone left HEAD's tree
		// unchecked-out.
		checkoutCmd.setStartPoint(branch);
		// Only these two paths are written to disk; the rest of the repository stays in the object
		// store.
		checkoutCmd.addPath(PUI9_LIQUIBASE_FOLDER);
		checkoutCmd.addPath("pom.xml");
		try
		{
			checkoutCmd.call();
		}
		catch (GitAPIException e)
		{
			throw new MojoExecutionException("Could not checkout 'liquibase' folder from PUI9 GIT repository", e);
		}
	}

	private boolean checkRightPui9VersionBranch() throws MojoExecutionException
	{
		Model pui9Model = readPomFile();
		if (pui9Model == null)
		{
			throw new MojoExecutionException("Could not read pom.xml from PUI9");
		}

		String projectPui9Version = getProjectPui9Version();
		// An exact comparison, so a snapshot branch only matches when its pom.xml declares the
		// same "-SNAPSHOT" version as the project property.
		return pui9Model.getVersion().equals(projectPui9Version);
	}

	private Model readPomFile() throws MojoExecutionException
	{
		// false so the just-cloned files are read rather than deleted.
		File targetFolder = getTargetFolder(false);
		File pomFile = new File(targetFolder, "pom.xml");
		try (Reader reader = new FileReader(pomFile))
		{
			MavenXpp3Reader xpp3Reader = new MavenXpp3Reader();
			return xpp3Reader.read(reader);
		}
		catch (IOException | XmlPullParserException e)
		{
			// Any read or parse failure, including a missing pom.xml after checkout, comes back as
			// null, and the caller turns that into a build failure.
			return null;
		}
	}

	private boolean existsLiquibaseInPui9Version()
	{
		String pui9Version = getProjectPui9Version();

		File targetFolder = getTargetFolder(false);
		File liquibaseFolder = new File(targetFolder, PUI9_LIQUIBASE_FOLDER);
		// The folder exists only if the checkout found the liquibase path in the selected ref.
		boolean existsLiquibaseFolder = liquibaseFolder.exists();
		getLog().info("Does exist liquibase for PUI9 version " + pui9Version + "? " + existsLiquibaseFolder);
		return existsLiquibaseFolder;
	}

	private void checkProjectLiquibaseFile() throws MojoExecutionException
	{
		Properties properties = getProjectLiquibasePropertiesFile();
		checkLiquibaseContainsPui9Reference(properties);
		checkLiquibasePui9Properties(properties);
	}

	private Properties getProjectLiquibasePropertiesFile() throws MojoExecutionException
	{
		File baseDir = project.getBasedir();
		// The liquibase.propertyFile project property is resolved against the project base
		// directory. The property has to be set, since a null path here would make the File
		// constructor throw.
		String liquibaseProperties = project.getProperties().getProperty(PROPERTY_LIQUIBASE_FILE);
		File liquibasePropertiesFile = new File(baseDir, liquibaseProperties);
		if (!liquibasePropertiesFile.exists())
		{
			throw new MojoExecutionException("No liquibase properties file found in the project");
		}

		Properties props = new Properties();
		try (FileReader reader = new FileReader(liquibasePropertiesFile))
		{
			props.load(reader);
			return props;
		}
		catch (IOException e)
		{
			throw new MojoExecutionException("Could not read liquibase properties file found in the project", e);
		}
	}

	private void checkLiquibaseContainsPui9Reference(Properties properties) throws MojoExecutionException
	{
		getLog().info("Checking if Liquibase changeLogFile for this project includes PUI9 changeLogFile too");

		File liquibaseChangeLogFile = getProjectChangeLogFile(properties);
		Document document = readProjectChangeLogFile(liquibaseChangeLogFile);
		boolean existsIncludePui9 = projectChangeLogFileContainsPui9Include(document);
		if (!existsIncludePui9)
		{
			throw new MojoExecutionException("No PUI9 <include> tag exists in the liquibase changeLogFile. Please, include the following element in the file before all <include> elements: <include file=\"target/" + PUI9_SERVER_FOLDER + "/" + PUI9_LIQUIBASE_FOLDER + "/changelog/master.changelog.xml\" />");
		}
	}

	private File getProjectChangeLogFile(Properties properties) throws MojoExecutionException
	{
		File baseDir = project.getBasedir();
		// The changeLogFile entry of the properties file is also resolved against the project base
		// directory, not against the properties file's own folder.
		String liquibaseChangeLog = properties.getProperty(PROPERTY_CHANGE_LOG_FILE);
		return new File(baseDir, liquibaseChangeLog);
	}

	private Document readProjectChangeLogFile(File liquibaseChangeLogFile) throws MojoExecutionException
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try
		{
			// Rejecting any DOCTYPE stops the parser from loading external DTDs or entities while
			// reading the changelog.
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}
		catch (ParserConfigurationException e)
		{
			throw new MojoExecutionException("Could not create XML document builder factory", e);
		}

		Document doc;
		try
		{
			dbf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.parse(liquibaseChangeLogFile);
		}
		catch (ParserConfigurationException | SAXException | IOException e)
		{
			throw new MojoExecutionException("Error parsing liquibase properties file", e);
		}

		// Merges adjacent text nodes; the include search below only reads element attributes, so
		// the result is the same either way.
		doc.getDocumentElement().normalize();

		return doc;
	}

	private boolean projectChangeLogFileContainsPui9Include(Document document)
	{
		// Returns all include elements in document order at any depth, so nested includes count
		// too.
		NodeList list = document.getElementsByTagName("include");
		boolean existsIncludePui9 = false;
		// The loop stops at the first match, so only the presence of at least one PUI9 include is
		// checked, not its position among the other includes.
		for (int idx = 0; !existsIncludePui9 && idx < list.getLength(); ++idx)
		{
			Node node = list.item(idx);
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element element = (Element) node;

				// DOM returns an empty string for an absent attribute, which fails the contains
				// test, so includes without a file attribute are ignored.
				String fileAttr = element.getAttribute("file");
				if (fileAttr != null && fileAttr.contains(PUI9_SERVER_FOLDER))
				{
					existsIncludePui9 = true;
				}
			}
		}

		return existsIncludePui9;
	}

	private void checkLiquibasePui9Properties(Properties properties) throws MojoExecutionException
	{
		getLog().info("Checking if Liquibase properties file for this project includes PUI9 properties too");

		String prefix = "parameter.";
		for (String pui9Prop : PROPERTY_PUI9_COMPONENTS)
		{
			String prop = prefix + pui9Prop;
			// Only the key has to be present; an empty value passes.
			if (!properties.containsKey(prop))
			{
				throw new MojoExecutionException("No PUI9 property '" + prop + "' exists in the liquibase.properties file. Add it to the file with the right value");
			}
		}
	}

	private String getProjectPui9Version()
	{
		return project.getProperties().getProperty(PROPERTY_PUI_PROJECT_VERSION);
	}

	private File getTargetFolder(boolean deleteIfExists)
	{
		// The Maven build directory, usually target, which is why the required include path starts
		// with "target/pui9-server".
		String buildDirectory = project.getBuild().getDirectory();
		File targetFolder = new File(buildDirectory, PUI9_SERVER_FOLDER);

		if (deleteIfExists)
		{
			deleteTargetFolder(targetFolder);
		}

		return targetFolder;
	}

	private void deleteTargetFolder(File targetFolder)
	{
		getLog().info("Deleting old PUI9 GIT folder");
		// Does nothing and throws nothing if the folder is missing or cannot be removed.
		FileUtils.deleteQuietly(targetFolder);
	}

	/* LIQUIBASE EXECUTION */
	private void executeLiquibase() throws MojoExecutionException
	{
		Plugin liquibasePlugin = getOrCreateLiquibasePlugin();
		executeMojo(liquibasePlugin);
	}

	private Plugin getOrCreateLiquibasePlugin() throws MojoExecutionException
	{
		getLog().info("Get or create the liquibase maven plugin programatically");
		// check in <pluginManagement> if the plugin is already added
		// if it is, just return it
		Optional<Plugin> liquibasePluginOpt = getPui9Project().getPluginManagement().getPlugins().stream() //
				.filter(p -> p.getArtifactId().equals(LIQUIBASE_ARTIFACT_ID)) //
				.findFirst();

		// if the plugin is not added, add it programmatically
		if (liquibasePluginOpt.isEmpty())
		{
			return buildLiquibasePlugin();
		}

		return liquibasePluginOpt.get();
	}

	private Plugin buildLiquibasePlugin() throws MojoExecutionException
	{
		// Taken from the current project's properties, so a child project can set
		// liquibase.version.
		String version = project.getProperties().getProperty(PROPERTY_LIQUIBASE_VERSION);
		if (version == null) // if no property for liquibase version exists, try to execute with the LATEST
								// version
		{
			version = LITERAL_LATEST;
		}

		Plugin plugin = new Plugin();
		plugin.setGroupId(LIQUIBASE_GROUP_ID);
		plugin.setArtifactId(LIQUIBASE_ARTIFACT_ID);
		plugin.setVersion(version);

		// The dependency versions come from the PUI9 ancestor's managed versions, so the JDBC
		// drivers match what PUI9 declares.
		getPui9Project().getDependencyManagement().getDependencies().stream() //
				.filter(dep -> ARTIFACT_DEPENDENCIES.contains(dep.getArtifactId())) //
				.forEach(plugin::addDependency);

		String liquibasePropertiesFile = project.getProperties().getProperty(PROPERTY_LIQUIBASE_FILE);

		Xpp3Dom parentConfig = new Xpp3Dom(LITERAL_CONFIGURATION); // <configuration>
		Xpp3Dom propFileConfig = new Xpp3Dom(LITERAL_PROPERTY_FILE); // <propertyFile>
		propFileConfig.setValue(liquibasePropertiesFile); // <propertyFile>${liquibasePropertiesFile}</propertyFile>
		parentConfig.addChild(propFileConfig);
		// <configuration><propertyFile>${liquibasePropertiesFile}</propertyFile></configuration>
		plugin.setConfiguration(parentConfig);

		return plugin;
	}

	/*
	 * walk up the parent hierarchy until the pui9 project is found
	 */
	private MavenProject getPui9Project() throws MojoExecutionException
	{
		MavenProject pui9Project = project;
		// Starts at the current project itself, so running inside the PUI9 project finds it
		// without walking up.
		while (pui9Project != null && !pui9Project.getArtifactId().equals(PUI9_ARTIFACT_ID))
		{
			pui9Project = pui9Project.getParent();
		}

		if (pui9Project == null)
		{
			throw new MojoExecutionException("No PUI9 project found as parent in the pom hierarchy");
		}

		return pui9Project;
	}

	private void executeMojo(Plugin plugin) throws MojoExecutionException
	{
		getLog().info("Executing the liquibase maven plugin programatically");
		
		try
		{
			PluginDescriptor pluginDescriptor = loadPluginDescriptor(plugin);
			// getMojo returns null for an unknown goal name, which is turned into the explicit
			// failure below.
			MojoDescriptor mojoDescriptor = pluginDescriptor.getMojo(goal);
			if (mojoDescriptor == null)
			{
				throw new MojoExecutionException( "Could not find goal '" + goal + "' in plugin " + plugin.getGroupId() + ":" + plugin.getArtifactId() + ":" + plugin.getVersion());
			}

			// Starts from the goal's default configuration as declared in its descriptor, then
			// appends user properties as extra child elements.
			Xpp3Dom config = toXpp3Dom(mojoDescriptor.getMojoConfiguration());
			addUserProperties(config, mojoDescriptor);

			MojoExecution exec = new MojoExecution(mojoDescriptor, config);

			// Runs inside the current session, so the Liquibase goal sees the same project,
			// properties and repositories as this mojo.
			pluginManager.executeMojo(mavenSession, exec);
		}
		catch (PluginConfigurationException | PluginManagerException | MojoFailureException e)
		{
			throw new MojoExecutionException("Unable to execute mojo", e);
		}
	}

	private Xpp3Dom toXpp3Dom(PlexusConfiguration config)
	{
		Xpp3Dom result = new Xpp3Dom(config.getName());
		// getValue(null) yields null when the node has no text, so the copied node also has no
		// value.
		result.setValue(config.getValue(null));
		for (String name : config.getAttributeNames())
		{
			result.setAttribute(name, config.getAttribute(name));
		}
		// The recursion copies the whole configuration tree, preserving the order of the children.
		for (PlexusConfiguration child : config.getChildren())
		{
			result.addChild(toXpp3Dom(child));
		}
		return result;
	}

	private void addUserProperties(Xpp3Dom config, MojoDescriptor mojoDescriptor)
	{
		Properties userProps = mavenSession.getUserProperties();
		// With no user properties nothing is added, and the goal keeps its defaults.
		if (userProps == null)
			return;

		userProps.forEach((k, v) -> {
			// replace removes "liquibase." wherever it occurs in the key, e.g.
			// -Dliquibase.contexts=dev gives an element named contexts with value dev, which is
			// added if the goal declares a parameter with that name.
			String name = k.toString().replace(PROPERTY_LIQUIBASE_PREFIX, "");

			// The plugin's own properties, liquibase.goal and pui9.git.url, are kept out of the
			// Liquibase configuration, and so is any property that names no parameter of the goal
			// (such as maven.repo.local), which the goal's configuration would refuse.
			if (PLUGIN_PROPS.contains(k.toString()) || !mojoDescriptor.getParameterMap().containsKey(name))
			{
				return;
			}

			Xpp3Dom prop = new Xpp3Dom(name);
			prop.setValue(v.toString());

			config.addChild(prop);
		});
	}

	private PluginDescriptor loadPluginDescriptor(Plugin plugin) throws MojoExecutionException
	{
		try
		{
			RepositorySystemSession repoSystemSession = mavenSession.getRepositorySession();
			List<RemoteRepository> repositories = null;
			// Without a current project the repository list stays null and loadPlugin is given no
			// remote plugin repositories.
			if (mavenSession.getCurrentProject() != null)
			{
				repositories = mavenSession.getCurrentProject().getRemotePluginRepositories();
			}
			getLog().info("Attempting to load plugin {} using pluginManager " + plugin + " and repositories " + repositories);

			return pluginManager.loadPlugin(plugin, repositories, repoSystemSession);
		}
		catch (PluginNotFoundException | PluginResolutionException | PluginDescriptorParsingException | InvalidPluginDescriptorException e)
		{
			// Only the cause's message, or the exception's own message, is kept; the exception
			// object is not attached.
			throw new MojoExecutionException("Could not find plugin: " + (e.getCause() != null ? e.getCause().getMessage() : e.getMessage()));
		}
	}
}
