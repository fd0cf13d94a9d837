package unnamed;

/** One stored fake-call contact: name, number, photo path and the video played when answered. */
public class CallItem {
    private final String name;
    private final String number;
    private final String imagePath;
    private final String videoPath;

    public CallItem(String name, String number, String imagePath, String videoPath) {
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
