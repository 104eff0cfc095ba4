/*
 * Binds the record_audio_dialog layout's views to typed fields, so callers can reach them without
 * looking each one up again. An instance comes from inflate, which inflates the layout and hands
 * the resulting root to bind, or from bind called directly on a view inflated elsewhere. bind
 * looks up ten child views by id in a fixed order. It returns a binding only when every view is
 * found and the root is a RelativeLayout, and otherwise throws an exception that names the first
 * id it could not find.
 */
package com.fenterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenterio.app.R;

/**
 * Every public field refers to the live view inside the inflated hierarchy. Setting text or
 * visibility through a field therefore changes what the dialog shows.
 */
public final class RecordAudioDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final ImageView playGif;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final TextView recordingCounterTxt;

  @NonNull
  public final TextView retakeTxt;

  @NonNull
  public final LinearLayout savedAudioLay;

  @NonNull
  public final ImageView stopPlayBtn;

  @NonNull
  public final ImageView stopRecordingBtn;

  /**
   * Private, so every instance goes through bind, which passes in only views it has already found.
   */
  private RecordAudioDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull TextView okTxt, @NonNull Button playBtn, @NonNull ImageView playGif,
      @NonNull ImageView recordBtn, @NonNull TextView recordingCounterTxt,
      @NonNull TextView retakeTxt, @NonNull LinearLayout savedAudioLay,
      @NonNull ImageView stopPlayBtn, @NonNull ImageView stopRecordingBtn) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.okTxt = okTxt;
    this.playBtn = playBtn;
    this.playGif = playGif;
    this.recordBtn = recordBtn;
    this.recordingCounterTxt = recordingCounterTxt;
    this.retakeTxt = retakeTxt;
    this.savedAudioLay = savedAudioLay;
    this.stopPlayBtn = stopPlayBtn;
    this.stopRecordingBtn = stopRecordingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.record_audio_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordAudioDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this labelled block. Leaving the block through a break
    // therefore always means a required view was not found.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if closeDialog and okTxt are both missing, the error names closeDialog because it
      // is checked first.
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.okTxt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      id = R.id.playBtn;
      // The generic result is cast to Button on assignment, so a view with this id of an
      // incompatible type throws ClassCastException rather than breaking out.
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playGif;
      ImageView playGif = ViewBindings.findChildViewById(rootView, id);
      if (playGif == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recordingCounterTxt;
      TextView recordingCounterTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordingCounterTxt == null) {
        break missingId;
      }

      id = R.id.retakeTxt;
      TextView retakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (retakeTxt == null) {
        break missingId;
      }

      id = R.id.savedAudioLay;
      LinearLayout savedAudioLay = ViewBindings.findChildViewById(rootView, id);
      if (savedAudioLay == null) {
        break missingId;
      }

      id = R.id.stopPlayBtn;
      ImageView stopPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopPlayBtn == null) {
        break missingId;
      }

      id = R.id.stopRecordingBtn;
      ImageView stopRecordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new RecordAudioDialogBinding((RelativeLayout) rootView, closeDialog, okTxt, playBtn,
          playGif, recordBtn, recordingCounterTxt, retakeTxt, savedAudioLay, stopPlayBtn,
          stopRecordingBtn);
    }
    // Converts the failing numeric id into its resource name, so the exception message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
