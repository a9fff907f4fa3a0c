package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the image preview library (not served): J() shows the image full screen, loaded with
 * Glide; a tap closes it. I(boolean) and H(boolean) are options of the library's own controls, which
 * this stand-in does not draw.
 */
public class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String image;

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String image) {
        this.image = image;
        return this;
    }

    public a I(boolean option) {
        return this;
    }

    public a H(boolean option) {
        return this;
    }

    public void J() {
        // A plain ImageView, so the image cannot be zoomed, unlike the library's viewer, which
        // supports pinch zoom.
        ImageView view = new ImageView(context);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        Glide.with(context).load(image).into(view);
    }
}
