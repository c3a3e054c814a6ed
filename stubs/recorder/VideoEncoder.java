// Stand-in for the MediaCodec encoder and MediaMuxer: it writes a plain byte stream (a header, one record a frame, the music's bytes), not a real video.
package recorder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes the frames drawn into its input surface and writes them into the output file.
 */
class VideoEncoder {

    private final DataOutputStream out;

    VideoEncoder(File output, int width, int height, int bitRate, int frameRate, int iFrameInterval) throws IOException {
        out = new DataOutputStream(new FileOutputStream(output));
        out.writeBytes("STUBVIDEO");
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(bitRate);
        out.writeInt(frameRate);
        out.writeInt(iFrameInterval);
    }

    /** Takes the frame just drawn, shown at the given movie time. */
    void writeFrame(int timeMs) throws IOException {
        out.writeInt(timeMs);
    }

    /** Muxes the music file in as the audio track. */
    void addAudio(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    void close() throws IOException {
        out.close();
    }
}
