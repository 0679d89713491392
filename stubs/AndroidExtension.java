// Stand-in for the Android Gradle plugin's android extension: it holds what the build script sets.
public class AndroidExtension {
    private String compileSdkPreview;

    public String getCompileSdkPreview() {
        return compileSdkPreview;
    }

    public void setCompileSdkPreview(String compileSdkPreview) {
        this.compileSdkPreview = compileSdkPreview;
    }
}
