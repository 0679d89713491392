/*
 * Runs BuildScript against an in-memory Gradle project, then prints one line with each
 * repository's name and URL, then the android extension's compileSdkPreview.
 */
import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

public class Main {
    public static void main(String[] args) {
        Project project = ProjectBuilder.builder().build();
        // Must come before run, because the script's android call resolves against this extension;
        // without it run throws MissingMethodException.
        project.getPluginManager().apply(AndroidPlugin.class);
        BuildScript script = new BuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();

        for (ArtifactRepository repository : project.getRepositories()) {
            System.out.println(repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        System.out.println("compileSdkPreview " + android.getCompileSdkPreview());
    }
}
