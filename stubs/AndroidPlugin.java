// Stand-in for the Android Gradle plugin, which is served only from Google's own repository:
// it creates the project's android extension and nothing else.
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class AndroidPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        project.getExtensions().create("android", AndroidExtension.class);
    }
}
