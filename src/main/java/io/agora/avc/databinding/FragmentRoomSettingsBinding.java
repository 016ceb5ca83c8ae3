/*
 * Exposes twelve views of the room settings screen as final fields. They are an action bar, a
 * scroll view, settings items for host, assistant, camera, microphone, log upload and a developer
 * menu, a resolution setting, an upload-log button, and a debug card with its title. The static
 * inflate and bind methods resolve to R.layout.fragment_room_settings. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public abstract class FragmentRoomSettingsBinding extends ViewDataBinding {
    /**
     * Unlike the other base bindings here, no root view field is declared, so callers reach the
     * root through getRoot().
     */
    @NonNull
    public final io.agora.avc.widget.CustomActionBar actionBar;
    @NonNull
    public final io.agora.avc.widget.UploadLogButton uploadLogButton;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView developerMenu;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView itemCamera;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView itemMicrophone;
    @NonNull
    public final com.google.android.material.card.MaterialCardView debugModelCard;
    @NonNull
    public final io.agora.avc.widget.ResolutionSetting resolution;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView roomAssistant;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView roomHost;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView debugModelTitle;
    @NonNull
    public final io.agora.avc.widget.SettingsItemView uploadLog;
    /**
     * Takes views already cast by the subclass. uploadLogButton, debugModelCard and
     * debugModelTitle are filled from ids named differently from these fields, so check the
     * subclass map when renaming any of them.
     */
    protected FragmentRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.agora.avc.widget.CustomActionBar actionBar
        , io.agora.avc.widget.UploadLogButton uploadLogButton
        , io.agora.avc.widget.SettingsItemView developerMenu
        , io.agora.avc.widget.SettingsItemView itemCamera
        , io.agora.avc.widget.SettingsItemView itemMicrophone
        , com.google.android.material.card.MaterialCardView debugModelCard
        , io.agora.avc.widget.ResolutionSetting resolution
        , io.agora.avc.widget.SettingsItemView roomAssistant
        , io.agora.avc.widget.SettingsItemView roomHost
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView debugModelTitle
        , io.agora.avc.widget.SettingsItemView uploadLog
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.uploadLogButton = uploadLogButton;
        this.developerMenu = developerMenu;
        this.itemCamera = itemCamera;
        this.itemMicrophone = itemMicrophone;
        this.debugModelCard = debugModelCard;
        this.resolution = resolution;
        this.roomAssistant = roomAssistant;
        this.roomHost = roomHost;
        this.scrollView = scrollView;
        this.debugModelTitle = debugModelTitle;
        this.uploadLog = uploadLog;
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the component set on DataBindingUtil, which is null if the app never set
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through inflateInternal with fragment_room_settings. The binding it
        // returns is cast to this type, so it must be one generated for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so placing the root is left to the caller.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_settings, null, false, bindingComponent);
    }
    public static FragmentRoomSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRoomSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of fragment_room_settings, because the cast assumes the base bind
        // returned a binding for that layout.
        return (FragmentRoomSettingsBinding)bind(bindingComponent, view, R.layout.fragment_room_settings);
    }
}
