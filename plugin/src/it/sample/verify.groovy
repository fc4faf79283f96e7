def log = new File(basedir, 'build.log').text
assert log.contains("No PUI9 version detected in the project. Should be set with the 'pui9.version' property")
assert log.contains('No remote branches fit with the PUI9 version of the project: 9.9.9')
assert log.contains('No PUI9 <include> tag exists in the liquibase changeLogFile')
assert log.contains("No PUI9 property 'parameter.pui9.keycloak' exists in the liquibase.properties file")

// the job: the stand-in's changeset ran and the clone is gone
assert !new File(basedir, 'target/pui9-server').exists()
def props = new Properties()
props.putAll(user: 'pui9', password: 'pui9')
new org.postgresql.Driver().connect('jdbc:postgresql://localhost:5432/pui9', props).withCloseable {
	def query = it.prepareStatement('SELECT count(*) FROM information_schema.tables WHERE table_name = ?')
	query.setString(1, 'pui_variable')
	def rs = query.executeQuery()
	rs.next()
	assert rs.getInt(1) == 1
}
return true
