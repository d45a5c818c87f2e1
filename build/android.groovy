// Android build steps that Maven has no plugin for: it unpacks the AARs, puts their classes on the
// class path, compiles the app's and the libraries' resources with Debian's aapt and tells
// Robolectric where they are.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def main = new File(project.basedir, 'src/main')
def aars = new File(target, 'aar')
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def resDirs = []
def packages = []
def jars = []
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true

project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(aars, "${aar.groupId}-${aar.artifactId}")
    def zip = new ZipFile(aar.file)
    zip.entries().findAll { !it.directory }.each { entry ->
        def name = entry.name
        if (!(name == 'classes.jar' || name == 'AndroidManifest.xml' || name.startsWith('libs/') || name.startsWith('res/'))) return
        def bytes = zip.getInputStream(entry).bytes
        if (name.startsWith('res/') && name.endsWith('.xml')) {
            // aapt v1 reads neither <id/> tags, nor format on android: attributes, nor forward @id references.
            def text = new String(bytes, 'UTF-8')
                .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
            if (name.startsWith('res/layout')) text = text.replace('"@id/', '"@+id/')
            bytes = text.getBytes('UTF-8')
        }
        def file = new File(dir, name)
        file.parentFile.mkdirs()
        file.bytes = bytes
        if (name.endsWith('.jar')) {
            def artifact = new DefaultArtifact(aar.groupId, "${aar.artifactId}-${file.name}", aar.version, aar.scope, 'jar', null, handler)
            artifact.file = file
            jars << artifact
        }
    }
    zip.close()
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) {
        resDirs << res.path
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}
def resolved = new LinkedHashSet(project.artifacts)
resolved.addAll(jars)
project.resolvedArtifacts = resolved

gen.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
               '-M', "$main/AndroidManifest.xml", '-I', project.properties['android.framework'],
               '-S', "$main/res"] + resDirs.collectMany { ['-S', it] } +
              ['-A', "$main/assets", '--extra-packages', packages.unique().join(':'),
               '-J', gen.path, '-F', apk.path]
def process = command.execute()
process.waitForProcessOutput(System.out, System.err)
if (process.exitValue() != 0) throw new IllegalStateException('aapt failed: ' + command.join(' '))
// The committed R.java stays the app's R; aapt's copy of it is dropped.
new File(gen, project.properties['android.package'].replace('.', '/') + '/R.java').delete()
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=$main/AndroidManifest.xml\nandroid_resource_apk=$apk\n" +
              "android_custom_package=${project.properties['android.package']}\n"

