package data;

import java.util.List;

import scene.Drawable;

/**
 * The segments of a movie, played one after another in their order.
 */
public class DataSet<T> {

    private final List<Drawable<T>> segments;
    private final Sequence<T> sequence;

    public DataSet(List<Drawable<T>> segments) {
        // The list is kept as given; timings are summed once, in Sequence.
        this.segments = segments;
        sequence = new Sequence<>(segments);
    }

    public List<Drawable<T>> getSegments() {
        return segments;
    }

    public Sequence<T> getSequence() {
        return sequence;
    }

    /**
     * The length of the whole movie, in milliseconds.
     */
    public int getDuration() {
        return sequence.duration;
    }

    /**
     * Answers which segment is on at a time. A segment is on from just after its start to its end,
     * so at the very moment the next one starts the previous one is still on at progress 1, and a
     * segment that is on is never at progress 0 (the first one only at time 0).
     */
    public static class Sequence<T> {

        private final List<Drawable<T>> segments;
        private final int[] starts;
        private final int duration;

        Sequence(List<Drawable<T>> segments) {
            this.segments = segments;
            starts = new int[segments.size()];
            int time = 0;
            for (int i = 0; i < starts.length; i++) {
                // Starts are running sums: durations 1000, 2000, 500 give starts 0, 1000, 3000 and
                // a total of 3500.
                starts[i] = time;
                time += segments.get(i).getDuration();
            }
            duration = time;
        }

        /**
         * Before the start the first segment is on, past the end the last one.
         */
        private int indexAt(int time) {
            for (int i = starts.length - 1; i > 0; i--) {
                // Strict >, so a boundary belongs to the earlier segment: with starts 0 and 1000,
                // time 1000 is segment 0.
                if (time > starts[i]) {
                    return i;
                }
            }
            return 0;
        }

        public Drawable<T> getSegmentAt(int time) {
            // An empty movie has no segment at any time.
            return segments.isEmpty() ? null : segments.get(indexAt(time));
        }

        /**
         * The segment before the one on at time; null for the first.
         */
        public Drawable<T> getPreviousSegment(int time) {
            if (segments.isEmpty()) {
                return null;
            }
            int index = indexAt(time);
            return index > 0 ? segments.get(index - 1) : null;
        }

        /**
         * How far segment is at time, from 0 at its start to 1 at its end.
         */
        public float getProgress(Drawable<T> segment, int time) {
            // indexOf matches by equals, so a segment listed twice is measured from its first
            // start.
            int index = segments.indexOf(segment);
            if (index < 0 || segment.getDuration() <= 0) {
                return 0f;
            }
            float progress = (time - starts[index]) / (float) segment.getDuration();
            return Math.max(0f, Math.min(1f, progress));
        }
    }
}
