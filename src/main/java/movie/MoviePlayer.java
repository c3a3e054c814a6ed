package movie;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hw.photomovie.render.AbstractRenderer;
import com.hw.photomovie.render.SurfaceRenderer;

import java.io.IOException;

/**
 * Plays a movie: a clock on the main looper moves the renderer to the movie time about 30 times a
 * second while it plays, with the music alongside.
 */
public class MoviePlayer {

    /**
     * Integer division makes this 33 ms, about 30.3 frames a second.
     */
    private static final int FRAME_INTERVAL = 1000 / 30;

    public interface Listener {
        void onProgress(MoviePlayer movie, float progress);

        void onComplete(MoviePlayer movie);

        void onSurfaceChanged(MoviePlayer movie, int width, int height);
    }

    private final Handler handler;
    private AbstractRenderer<?> renderer;
    private MovieSource<?> source;
    private Listener listener;
    private MediaPlayer music;
    private boolean looping;
    private boolean playing;
    /** the movie time last shown, in milliseconds */
    private int time;
    /** the uptime at which the movie time was 0 */
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    public MoviePlayer(Context context) {
        // Ticks always run on the main thread, whichever thread builds the player.
        handler = new Handler(context.getMainLooper());
    }

    public void setRenderer(AbstractRenderer<?> renderer) {
        this.renderer = renderer;
        if (renderer instanceof SurfaceRenderer) {
            ((SurfaceRenderer) renderer).setMoviePlayer(this);
        }
    }

    /**
     * Pauses with the owner, and lets go of the music when the owner is destroyed.
     */
    public void setOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Resume is not handled, so the movie stays paused when the owner comes back.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    pause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    releaseMusic();
                }
            }
        });
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The movie starts from its beginning.
     */
    public void setSource(MovieSource<?> source) {
        this.source = source;
        time = 0;
        startedAt = SystemClock.uptimeMillis();
        // A renderer must be set before the source, or this throws.
        renderer.setDataSet(source);
    }

    /**
     * Plays the audio file at path with the movie, in a loop; it starts at once while the movie
     * plays. A file that cannot be played leaves the movie without music.
     */
    public void setMusic(String path) {
        // The old track goes first, even if the new one then fails to load.
        releaseMusic();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(true);
            player.prepare();
        } catch (IOException e) {
            Log.w("MoviePlayer", "cannot play " + path, e);
            player.release();
            return;
        }
        music = player;
        // A new track starts from its beginning, not at the current movie time.
        if (playing) {
            music.start();
        }
    }

    /**
     * Goes on from the frame last shown, or from the start after the end. A movie with no segments
     * does not play.
     */
    public void play() {
        // A zero duration is refused because step divides by it and takes time modulo it.
        if (playing || source == null || source.getDuration() == 0) {
            return;
        }
        if (time >= source.getDuration()) {
            time = 0;
            seekMusic(0);
        }
        playing = true;
        // Backdating the start resumes from the shown frame: with time 4000, startedAt is now
        // minus 4000.
        startedAt = SystemClock.uptimeMillis() - time;
        if (music != null) {
            music.start();
        }
        handler.post(tick);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        // time keeps the frame last shown, so play goes on from there.
        handler.removeCallbacks(tick);
        if (music != null) {
            music.pause();
        }
    }

    /**
     * Back to the start; it goes on playing if it was.
     */
    public void rewind() {
        time = 0;
        startedAt = SystemClock.uptimeMillis();
        seekMusic(0);
        if (source != null) {
            renderer.setTime(0);
        }
    }

    /**
     * Stops and forgets the movie and its music.
     */
    public void reset() {
        pause();
        source = null;
        time = 0;
        releaseMusic();
    }

    /**
     * The renderer's surface has a new size; called on the GL thread.
     */
    public void onSurfaceChanged(int width, int height) {
        if (listener != null) {
            listener.onSurfaceChanged(this, width, height);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private void step() {
        int duration = source.getDuration();
        // Time comes from the clock, not from counting ticks, so a late tick skips frames instead
        // of slowing the movie.
        time = (int) (SystemClock.uptimeMillis() - startedAt);
        if (time >= duration) {
            if (!looping) {
                // Clamped to the end, so a later play starts over from 0.
                time = duration;
                renderer.setTime(time);
                playing = false;
                if (music != null) {
                    music.pause();
                }
                if (listener != null) {
                    listener.onProgress(this, 1f);
                    listener.onComplete(this);
                }
                return;
            }
            // The overshoot is kept: duration 5000 and 5040 elapsed give time 40, with clock and
            // music moved to match.
            time %= duration;
            startedAt = SystemClock.uptimeMillis() - time;
            seekMusic(time);
        }
        renderer.setTime(time);
        if (listener != null) {
            // For example, time 2500 of 5000 reports 0.5.
            listener.onProgress(this, time / (float) duration);
        }
        handler.postDelayed(tick, FRAME_INTERVAL);
    }

    private void seekMusic(int time) {
        if (music != null) {
            music.seekTo(time);
        }
    }

    private void releaseMusic() {
        if (music != null) {
            music.release();
            music = null;
        }
    }
}
