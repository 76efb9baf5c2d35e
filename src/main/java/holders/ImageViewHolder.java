/*
 * Caches a grid cell's status image view and its video badge view when the holder is made, so
 * binding code can reuse them without searching the layout again.
 */
package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenor.imagevideostatussaver.R;

/**
 * Holds a grid cell's status image and its video badge.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final View videoIndicator;

    public ImageViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.img_status);
        videoIndicator = view.findViewById(R.id.img_video);
    }
}
