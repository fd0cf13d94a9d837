package unnamed;

import java.util.Locale;

/**
 * One stream's latest video and network figures; toString is the text shown on its tile.
 */
public final class StreamStatistics {

    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrateKbps;
    public final int packetLossPercent;

    public StreamStatistics(int width, int height, int frameRate, int bitrateKbps, int packetLossPercent) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrateKbps = bitrateKbps;
        this.packetLossPercent = packetLossPercent;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%dx%d %dfps\n%dkbps, loss %d%%", width, height, frameRate, bitrateKbps, packetLossPercent);
    }
}
