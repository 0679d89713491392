/*
 * Checks BuildScript two ways: through Main's printed output with the plugin applied, and directly
 * without the plugin, where run fails after the repository is declared.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import groovy.lang.MissingMethodException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;

class BuildScriptTest {
    @Test
    void startDeclaresGoogleAndSetsCompileSdkPreview() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Sends System.out into a buffer so Main's prints can be compared; the finally block
        // restores the real stream even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        // Line separators become \n so the expected text matches on any platform.
        assertEquals("Google https://dl.google.com/dl/android/maven2/\ncompileSdkPreview android-Q\n",
                out.toString().replace(System.lineSeparator(), "\n"));
    }

    @Test
    void withoutAndroidPluginRunFailsAfterDeclaringRepositories() {
        Project project = ProjectBuilder.builder().build();
        BuildScript script = new BuildScript();
        script.init(project, ((ProjectInternal) project).getServices());

        MissingMethodException error = assertThrows(MissingMethodException.class, script::run);
        assertTrue(error.getMessage().contains("android()"), error.getMessage());
        // The repository stays registered after the failing android call, so run declares
        // repositories before it touches the extension.
        assertEquals("[Google]", project.getRepositories().getNames().toString());
    }
}
