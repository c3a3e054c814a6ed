package movie;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import gl.GlItem;
import photo.Photo;
import photo.PhotoList;
import scene.Drawable;

/**
 * Builds a movie of one segment per photo, in the photos' order. Every photo is on for
 * SEGMENT_DURATION and fills the view (center crop); each photo after the first enters over the
 * previous one during the first ENTRY part of its time, in the way its TransitionType says.
 */
public class TransitionEffect {

    /**
     * Each segment's duration in milliseconds. A movie of five photos gives five segments of 3000
     * ms each.
     */
    public static final int SEGMENT_DURATION = 3000;
    /**
     * The fraction of a segment spent entering: 0.3 * 3000 = 900 ms. At a progress of 0.3 or more
     * the photo is drawn at rest.
     */
    public static final float ENTRY = 0.3f;

    public enum TransitionType {
        /** slides in from the right */
        HORIZONTAL_TRANS,
        /** slides in from the bottom */
        VERTICAL_TRANS,
        /** slides in from the right, the bottom, the left and the top in turn */
        SCALE_TRANS,
        /** the two halves slide in from the left and the right */
        WINDOW,
        /** grows from the center */
        GRADIENT,
        /** shrinks into place from twice its size while it fades in */
        SCALE,
        /** flashes on and off, then stays */
        THAW
    }

    /**
     * The index decides whether a segment enters over the one before it and, for SCALE_TRANS,
     * which side it enters from. An empty list gives a movie with no segments.
     */
    public static MovieSource<Object> create(PhotoList photos, TransitionType type) {
        List<Drawable<Object>> segments = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            segments.add(new Segment(photos.get(i), type, i));
        }
        return new MovieSource<>(photos, segments);
    }

    /**
     * One photo of the movie. It draws onto GlItem targets, the only canvas there is.
     */
    private static class Segment extends Drawable<Object> {

        private final Photo photo;
        private final TransitionType type;
        private final int index;
        private Bitmap bitmap;

        Segment(Photo photo, TransitionType type, int index) {
            this.photo = photo;
            this.type = type;
            this.index = index;
            duration = SEGMENT_DURATION;
        }

        @Override
        public boolean needsPrevious() {
            // The first photo has nothing beneath it, so it never asks for the previous segment.
            return index > 0;
        }

        @Override
        public void prepare() {
            bitmap = photo.getBitmap();
        }

        @Override
        public void release() {
            if (bitmap != null) {
                // Recycled here, so a later draw reloads the bitmap through prepare unless
                // released is set.
                bitmap.recycle();
                bitmap = null;
            }
        }

        /**
         * Progress 0 draws the photo at rest: the renderer draws the previous segment beneath the
         * current one at 0, and the sequence never gives a segment that is on progress 0 after its
         * start.
         */
        @Override
        public void draw(Object target, float progress) {
            // Only GlItem targets are drawn. Any other target, or a released segment, draws
            // nothing.
            if (released || !(target instanceof GlItem)) {
                return;
            }
            // The bitmap is loaded on first draw or after a release. If getBitmap gives null this
            // frame is skipped, and the next frame tries again.
            if (bitmap == null) {
                prepare();
                if (bitmap == null) {
                    return;
                }
            }
            GlItem item = (GlItem) target;
            Rect src = crop();
            RectF dst = new RectF(bounds);
            // entered runs from 0 to 1 over the first ENTRY of progress: a progress of 0.15 gives
            // 0.5, and 0.3 or more gives 1. The first segment, and any progress of 0, are always
            // drawn at rest.
            float entered = index == 0 || progress <= 0f ? 1f : Math.min(1f, progress / ENTRY);
            float away = 1f - entered;
            float alpha = 1f;
            if (entered < 1f) {
                switch (type) {
                    case HORIZONTAL_TRANS:
                        dst.offset(away * bounds.width(), 0);
                        break;
                    case VERTICAL_TRANS:
                        dst.offset(0, away * bounds.height());
                        break;
                    case SCALE_TRANS:
                        // side follows the index: 1 enters from the bottom, 2 from the left, 3
                        // from the top and 0 from the right. Index 0 never enters.
                        int side = index % 4;
                        dst.offset(side == 0 ? away * bounds.width() : side == 2 ? -away * bounds.width() : 0,
                                side == 1 ? away * bounds.height() : side == 3 ? -away * bounds.height() : 0);
                        break;
                    case WINDOW:
                        // Each half of the view shows the matching half of the crop. Both halves
                        // move apart by away times their own width, so at away 1 they are wholly
                        // outside the view.
                        RectF left = new RectF(dst.left, dst.top, dst.centerX(), dst.bottom);
                        RectF right = new RectF(dst.centerX(), dst.top, dst.right, dst.bottom);
                        left.offset(-away * left.width(), 0);
                        right.offset(away * right.width(), 0);
                        item.drawBitmap(bitmap, new Rect(src.left, src.top, src.centerX(), src.bottom), left, 1f);
                        item.drawBitmap(bitmap, new Rect(src.centerX(), src.top, src.right, src.bottom), right, 1f);
                        // Returns here because both halves are already drawn; the whole-photo draw
                        // below must not follow.
                        return;
                    case GRADIENT:
                        // Grows about the center, from zero size at entered 0 to the full bounds
                        // at 1.
                        scale(dst, entered);
                        break;
                    case SCALE:
                        // Starts at twice the size (away 1) and shrinks to 1 while alpha rises
                        // along with entered.
                        scale(dst, 1f + away);
                        alpha = entered;
                        break;
                    case THAW:
                        // Splits the entrance into six steps, alternately hidden and shown. For
                        // example, entered 0.1 is step 0 (hidden) and 0.2 is step 1 (shown).
                        alpha = (int) (entered * 6) % 2 == 0 ? 0f : 1f;
                        break;
                }
            }
            item.drawBitmap(bitmap, src, dst, alpha);
        }

        /**
         * The middle part of the photo that has the view's shape.
         */
        private Rect crop() {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Before setBounds the view has no shape, so the whole photo is used.
            if (bounds.isEmpty()) {
                return new Rect(0, 0, width, height);
            }
            float scale = Math.max(bounds.width() / (float) width, bounds.height() / (float) height);
            int cropWidth = Math.min(width, Math.round(bounds.width() / scale));
            int cropHeight = Math.min(height, Math.round(bounds.height() / scale));
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            return new Rect(left, top, left + cropWidth, top + cropHeight);
        }

        private static void scale(RectF rect, float scale) {
            // Insets each side by half of the size lost, so the center stays put. A scale of 2
            // gives a negative inset and doubles the rect; a scale of 0 shrinks it to its center.
            rect.inset(rect.width() * (1f - scale) / 2f, rect.height() * (1f - scale) / 2f);
        }
    }
}
