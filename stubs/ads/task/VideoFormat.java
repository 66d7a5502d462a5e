package ads.task;

// Stand-in for the ads service (not rebuilt).
public class VideoFormat {
    public float frameRate;
    public int bitrate;
    public int width;
    public int height;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
}
