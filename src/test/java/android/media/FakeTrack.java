package android.media;

/** Test track whose format is readable for any track type (the real one hides it for audio/video). */
public class FakeTrack extends MediaPlayer.TrackInfo {
    public FakeTrack(int type, MediaFormat format) {
        super(type, format);
    }

    /**
     * Returns the stored format as is, so tests can read it for every track type.
     */
    @Override
    public MediaFormat getFormat() {
        return mFormat;
    }
}
