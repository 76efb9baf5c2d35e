/*
 * Shows a full-screen, swipeable preview of a list of status strings passed in the intent as JSON,
 * opening at the given page. Gson parses the list into an ArrayList<String>. The source-screen
 * extra decides whether Save or Delete is visible. A banner ad is loaded, and StatusPagerAdapter
 * feeds the ViewPager. Clicks go to PreviewMenuListener or PreviewActionListener, each built with
 * this activity and an int code.
 */
package com.quarenor.imagevideostatussaver.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.StatusPagerAdapter;
import app.listeners.BaseActivity;
import app.listeners.PreviewActionListener;
import app.listeners.PreviewMenuListener;
import app.status.NativeAdBinder;

import com.quarenor.imagevideostatussaver.R;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewActivity extends BaseActivity {

    public StatusPagerAdapter pagerAdapter;
    /**
     * Replaced in onCreate by the parsed intent list; the empty list only lasts until then.
     */
    public ArrayList<String> statusList;
    /**
     * Page to open, taken from the int_position extra and defaulting to 0.
     */
    public int currentPosition;

    public PreviewActivity() {
        this.statusList = new ArrayList();
        this.currentPosition = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // The fullscreen window flag, given as both value and mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.currentPosition = this.getIntent().getIntExtra("int_position", 0);
        String listStatus = this.getIntent().getStringExtra("list_status");
        String fromActivity = this.getIntent().getStringExtra("isFromAct");
        Gson gson = new Gson();
        // getType() keeps the full ArrayList<String> type, which a plain class literal would lose
        // to erasure.
        Type statusListType = new StatusListTypeToken().getType();
        // Parse the JSON status list; an empty document yields null.
        Object parsed;
        // A missing list_status extra leaves parsed null, which fails the non-null check further
        // down.
        if (listStatus == null) {
            parsed = null;
        } else {
            StringReader reader = new StringReader(listStatus);
            JsonReader jsonReader = new JsonReader(reader);
            jsonReader.setLenient(false);
            // Parsing is lenient only for this read; the finally block puts the reader back in
            // strict mode.
            jsonReader.setLenient(true);
            // Records whether peek() found any token. For "" peek hits EOF while isEmpty is still
            // true, so the result is null. For an unfinished array the read hits EOF after peek,
            // so JsonSyntaxException is thrown.
            boolean isEmpty = true;
            try {
                jsonReader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(statusListType)).read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                String message = "AssertionError (GSON 2.8.6): " + e.getMessage();
                AssertionError error = new AssertionError(message);
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.setLenient(false);
            }
            // Content after the parsed value is rejected, so input like ["a"] ["b"] throws instead
            // of quietly dropping the second array.
            if (parsed != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // Throws when parsing gave null, so the cast below always receives a list.
        Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson<ArrayList<String>>(listStatus, type)");
        this.statusList = (ArrayList) parsed;
        // "image" and "video" sources get Save and any other value gets Delete; a missing
        // isFromAct extra is null, and calling equals on it throws NullPointerException.
        if (fromActivity.equals("image") || fromActivity.equals("video")) {
            findViewById(R.id.btn_save).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_delete).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btn_save).setVisibility(View.GONE);
            findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
        }

        LinearLayout linearLayout = findViewById(R.id.banner_container);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "banner_container");
        NativeAdBinder.loadBannerAd(this, linearLayout);
        findViewById(R.id.iv_back).setOnClickListener(new PreviewMenuListener(this, 0));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Built only after statusList has been parsed, because the adapter receives that list.
        this.pagerAdapter = new StatusPagerAdapter(supportFragmentManager, 1, this.statusList);
        ((ViewPager) this.findViewById(R.id.view_pager_preview)).setAdapter(this.pagerAdapter);
        ((ViewPager) this.findViewById(R.id.view_pager_preview)).setCurrentItem(this.currentPosition);
        // Save and repost share PreviewActionListener, and back, share and delete share
        // PreviewMenuListener; the int code tells the actions of each class apart.
        findViewById(R.id.btn_save).setOnClickListener(new PreviewActionListener(this, 0));
        findViewById(R.id.btn_share_status).setOnClickListener(new PreviewMenuListener(this, 1));
        findViewById(R.id.btn_repost).setOnClickListener(new PreviewActionListener(this, 1));
        findViewById(R.id.btn_delete).setOnClickListener(new PreviewMenuListener(this, 2));
    }
}
