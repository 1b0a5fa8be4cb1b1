/*
 * Holds the image and status views of a sent-image row, found by id once, plus the MessageAdapter
 * that created it.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class SentImageHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView statusText;
    /**
     * Binding uses this adapter's context to give Glide its request owner.
     */
    public final MessageAdapter adapter;

    public SentImageHolder(MessageAdapter messageAdapter, View view) {
        super(view);
        this.adapter = messageAdapter;
        this.imageView = (ImageView) view.findViewById(R.id.ivImageSent);
        this.statusText = (TextView) view.findViewById(R.id.txtStatus);
    }
}
