/*
 * Binds each AdItem to a row inflated from R.layout.main_act and held in a VideoViewHolder. Every
 * bind hands the item's imageUrl through requestManager into thumbnailImage and sends two requests
 * to coverImage. It then gives the row's views their touch and click listeners, and finally writes
 * the bound position to the default SharedPreferences as CURRENT_ITEM. Nothing is kept per item,
 * so rebinding a recycled holder replaces all of its listeners.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AdItem;

import com.NU89.UN98.Video.Activity.Main_Activity;
import com.NU89.UN98.Video.R;

import java.util.ArrayList;
import java.util.UUID;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<AdItem> items;
    public c.d.a.h requestManager;
    public Context context;
    public int swipeIndex;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor ;
    public VideoListAdapter(ArrayList<AdItem> items, c.d.a.h requestManager, Main_Activity context, int swipeIndex){
        this.items = items;
        this.requestManager = requestManager;
        this.swipeIndex = swipeIndex;
        this.context=context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferencesEditor = preferences.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_act, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // When swipeIndex is 0, both this check and the next one match position 0, so two "Swipe
        // Up" toasts are queued.
        if (position==0){
            Toast.makeText(context, "Swipe Up", Toast.LENGTH_SHORT).show();
        }
        if (swipeIndex==position){
            Toast.makeText(context, "Swipe Up", Toast.LENGTH_SHORT).show();
        }
        // The cast holds because onCreateViewHolder only ever creates VideoViewHolder.
        VideoViewHolder viewHolder = (VideoViewHolder)holder;
        AdItem adItem = items.get(position);
        viewHolder.requestManager = requestManager;
        viewHolder.container.setTag(viewHolder);

        requestManager.j(adItem.imageUrl).u(viewHolder.thumbnailImage);
        viewHolder.animationView.g();

        // Black colour resource, signed with the app version and the night mode
        c.d.a.h holderManager = viewHolder.requestManager;
        c.d.a.g colorRequest = new c.d.a.g(holderManager.c_4, holderManager, Drawable.class, holderManager.d);
        colorRequest.H = Integer.valueOf(R.color.colorBlack);
        colorRequest.K = true;
        Context requestContext = colorRequest.C;
        String packageName = requestContext.getPackageName();
        // The key is looked up by package name first, so the package lookup below runs only while
        // none is stored.
        c.d.a.l.m versionKey = c.d.a.q.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                packageInfo = null;
            }
            // A versionCode of 7 gives the key text "7". When the package info cannot be read, a
            // random UUID is used instead, so that key matches no earlier one.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            versionKey = new c.d.a.q.d_2(version);
            // putIfAbsent keeps whichever key was stored first. If another thread stored one in
            // the meantime, that one is reused and the key built here is dropped.
            c.d.a.l.m existingKey = c.d.a.q.b_2.a.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }
        // Masking uiMode keeps only the night bits, so the signature differs between
        // UI_MODE_NIGHT_YES and UI_MODE_NIGHT_NO.
        int nightMode = requestContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        c.d.a.q.a_2 signature = new c.d.a.q.a_2(nightMode, versionKey);
        colorRequest.a(new c.d.a.p.e_2().m(signature)).u(viewHolder.coverImage);


        // This second request, with a null source, follows the colour request on the same
        // coverImage, so it is the last request sent to that view.
        viewHolder.requestManager.j(null)
                .u(viewHolder.coverImage );

        // One GestureDetector is shared by the three touch listeners below, so gestures on
        // touchLayer, controlView or coverImage all reach the same VideoGestureListener.
        GestureDetector gestureDetector = new GestureDetector(context, new VideoGestureListener(viewHolder));
        viewHolder.touchLayer.setOnTouchListener(new TouchLayerListener(viewHolder, gestureDetector));

        viewHolder.controlView.setOnTouchListener(new ControlTouchListener(viewHolder, gestureDetector));

        viewHolder.coverImage.setOnTouchListener(new CoverTouchListener(viewHolder, gestureDetector));

        viewHolder.controlView.setOnClickListener(new ControlClickListener(viewHolder));

        viewHolder.likeButton.setOnClickListener(new LikeClickListener(viewHolder, context));

        viewHolder.shareButton.setOnClickListener(new ShareClickListener(viewHolder, context));

        // commit writes synchronously on every bind. The stored value is the last position bound,
        // which need not be the row on screen.
        preferencesEditor.putInt("CURRENT_ITEM", position);
        preferencesEditor.commit();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
