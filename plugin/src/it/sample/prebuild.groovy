// the framework's git repository (the stand-in of stubs/) and a database without the stand-in's table
def git = ['bash', "${stubs}/pui9-server/make-repo.sh", gitRepository].execute()
git.waitForProcessOutput(System.out, System.err)
assert git.exitValue() == 0

def props = new Properties()
props.putAll(user: 'pui9', password: 'pui9')
new org.postgresql.Driver().connect('jdbc:postgresql://localhost:5432/pui9', props).withCloseable {
	it.createStatement().execute('DROP TABLE IF EXISTS pui_variable, databasechangelog, databasechangeloglock')
}
return true
