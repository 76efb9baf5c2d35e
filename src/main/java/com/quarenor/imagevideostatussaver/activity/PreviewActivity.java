package com.quarenor.imagevideostatussaver.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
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

import json.JsonIoError;
import json.JsonSerializer;
import json.JsonSyntaxError;

import jsonstream.JsonTokenReader;
import jsonstream.JsonTokenType;
import jsonstream.MalformedJsonError;

import types.TypeReference;

import common.Checks;

public final class PreviewActivity extends BaseActivity {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public StatusPagerAdapter pagerAdapter;
    public ArrayList<String> statusList;
    public int currentPosition;

    public PreviewActivity() {
        this.statusList = new ArrayList();
        this.currentPosition = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // 1024 is the fullscreen window flag, given as both value and mask.
        getWindow().setFlags(1024, 1024);
        // Defaults to the first page when no position is passed.
        this.currentPosition = this.getIntent().getIntExtra("int_position", 0);
        String listStatus = this.getIntent().getStringExtra("list_status");
        String fromActivity = this.getIntent().getStringExtra("isFromAct");
        JsonSerializer gson = new JsonSerializer();
        Type statusListType = new StatusListTypeToken().type;
        // Parse the JSON status list; an empty document yields null.
        Object parsed;
        if (listStatus == null) {
            parsed = null;
        } else {
            StringReader reader = new StringReader(listStatus);
            JsonTokenReader jsonReader = new JsonTokenReader(reader);
            jsonReader.lenient = false;
            // Parsing is lenient only for this read and is reset in the finally block.
            jsonReader.lenient = true;
            boolean isEmpty = true;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                // Peek separates an empty document (EOF before any token, giving null) from one
                // cut off mid-value, which is a syntax error.
                jsonReader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(new TypeReference<>(statusListType)).read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxError(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxError(e);
            } catch (IOException e) {
                throw new JsonSyntaxError(e);
            } catch (AssertionError e) {
                String message = "AssertionError (GSON 2.8.6): " + e.getMessage();
                AssertionError error = new AssertionError(message);
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.lenient = false;
            }
            // Only a value that parsed is checked for trailing content; anything after it raises
            // an error.
            if (parsed != null) {
                try {
                    if (false) {
                        throw (MalformedJsonError) null;
                    }
                    if (jsonReader.peek() != JsonTokenType.END_DOCUMENT) {
                        throw new JsonIoError("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonError e) {
                    throw new JsonSyntaxError(e);
                } catch (IOException e) {
                    throw new JsonIoError(e);
                }
            }
        }
        // A null or empty "list_status" extra yields null here and fails this check.
        Checks.checkNotNullValue(parsed, "gson.fromJson<ArrayList<String>>(listStatus, type)");
        this.statusList = (ArrayList) parsed;
        // A missing "isFromAct" extra throws here; "image" or "video" shows Save, every other
        // value shows Delete.
        if (fromActivity.equals("image") || fromActivity.equals("video")) {
            ((LinearLayout) this.findViewById(R.id.btn_save)).setVisibility(0);
            ((LinearLayout) this.findViewById(R.id.btn_delete)).setVisibility(8);
        } else {
            ((LinearLayout) this.findViewById(R.id.btn_save)).setVisibility(8);
            ((LinearLayout) this.findViewById(R.id.btn_delete)).setVisibility(0);
        }

        LinearLayout linearLayout = findViewById(R.id.banner_container);
        Checks.checkNotNullValue(linearLayout, "banner_container");
        NativeAdBinder.showBanner(this, linearLayout);
        ((AppCompatImageView) this.findViewById(R.id.iv_back)).setOnClickListener(new PreviewMenuListener(this, 0));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Checks.checkNotNullValue(supportFragmentManager, "supportFragmentManager");
        this.pagerAdapter = new StatusPagerAdapter(supportFragmentManager, 1, this.statusList);
        ((ViewPager) this.findViewById(R.id.view_pager_preview)).setAdapter(this.pagerAdapter);
        ((ViewPager) this.findViewById(R.id.view_pager_preview)).setCurrentItem(this.currentPosition);
        ((LinearLayout) this.findViewById(R.id.btn_save)).setOnClickListener(new PreviewActionListener(this, 0));
        ((LinearLayout) this.findViewById(R.id.btn_share_status)).setOnClickListener(new PreviewMenuListener(this, 1));
        ((LinearLayout) this.findViewById(R.id.btn_repost)).setOnClickListener(new PreviewActionListener(this, 1));
        ((LinearLayout) this.findViewById(R.id.btn_delete)).setOnClickListener(new PreviewMenuListener(this, 2));
    }
}
