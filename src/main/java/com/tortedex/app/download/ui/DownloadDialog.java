/*
 * Builds its view from a StreamInfo passed in the fragment arguments and shows one radio list per
 * stream kind through two StreamAdapter instances. It keeps the single current choice in
 * selectedStream, which both lists read to draw their checks. The download button stays disabled
 * when neither list has a stream. Pressing it builds a DownloadManager request from the choice and
 * the typed name, enqueues it and closes the dialog; the transfer is then left to the system and
 * listed by MissionsFragment.
 */
package com.tortedex.app.download.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.databinding.DownloadDialog2Binding;
import com.tortedex.app.databinding.StreamQualityItem2Binding;
import com.tortedex.app.util.ImageUtils;
import com.tortedex.app.util.Localization;

import java.util.List;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.Stream;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * Lists the video and audio streams of a StreamInfo. The chosen one is handed to the system
 * DownloadManager, which saves it in the public Downloads folder under the name typed in the
 * dialog plus the stream's file suffix.
 */
public class DownloadDialog extends DialogFragment {
    private static final String INFO_KEY = "info";

    private DownloadDialog2Binding binding;
    private StreamAdapter videoAdapter;
    private StreamAdapter audioAdapter;
    private Stream selectedStream;

    /**
     * The info is stored in the arguments bundle as a Serializable, so onViewCreated can read it
     * again after the fragment is recreated.
     */
    public static DownloadDialog newInstance(Context context, StreamInfo info) {
        DownloadDialog dialog = new DownloadDialog();
        Bundle args = new Bundle();
        args.putSerializable(INFO_KEY, info);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DownloadDialog2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selection is not saved, so each new view starts again from the first stream chosen
        // below.
        StreamInfo info = (StreamInfo) requireArguments().getSerializable(INFO_KEY);

        ImageUtils.loadThumbnail(requireContext(), binding.thumbnail, info.getThumbnails());
        if (info.getDuration() > 0) {
            binding.duration.setText(Localization.getDurationString(info.getDuration()));
        } else {
            binding.duration.setVisibility(View.GONE);
        }
        binding.fileName.setText(info.getName());

        videoAdapter = new StreamAdapter(info.getVideoStreams());
        audioAdapter = new StreamAdapter(info.getAudioStreams());
        binding.recyclerviewVideo.setAdapter(videoAdapter);
        binding.recyclerviewAudio.setAdapter(audioAdapter);
        binding.videoHeader.setVisibility(info.getVideoStreams().isEmpty() ? View.GONE : View.VISIBLE);
        binding.audioHeader.setVisibility(info.getAudioStreams().isEmpty() ? View.GONE : View.VISIBLE);

        // The first video stream is chosen at start, or the first audio stream when there is no
        // video; with neither there is nothing to download.
        if (!info.getVideoStreams().isEmpty()) {
            selectedStream = info.getVideoStreams().get(0);
        } else if (!info.getAudioStreams().isEmpty()) {
            selectedStream = info.getAudioStreams().get(0);
        }
        // Enabling the button only when there is a selection means download never runs with a null
        // selectedStream.
        binding.btnDownload.setEnabled(selectedStream != null);
        binding.btnDownload.setOnClickListener(v -> download(info));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Both lists are redrawn because the previous check may sit in the other list.
     */
    private void select(Stream stream) {
        selectedStream = stream;
        videoAdapter.notifyDataSetChanged();
        audioAdapter.notifyDataSetChanged();
    }

    /**
     * An empty name falls back to the stream's title. Characters that no file name may hold are
     * replaced with "_".
     */
    private void download(StreamInfo info) {
        String name = binding.fileName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = info.getName();
        }
        // For example, the typed name "Part 1/2: Intro?" with a stream whose format suffix is mp4
        // becomes "Part 1_2_ Intro_.mp4".
        String fileName = name.replaceAll("[\\\\/:*?\"<>|]", "_") + "." + selectedStream.getFormat().getSuffix();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(selectedStream.getUrl()));
        request.setTitle(fileName);
        request.setMimeType(selectedStream.getFormat().getMimeType());
        // The file is saved straight into the public Downloads folder under that name; the
        // notification stays visible during the download and after it completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        // The dialog closes at once; the transfer runs in the system service, not in this
        // fragment.
        dismiss();
    }

    /**
     * Shows a list of streams as radio rows; the rows belong to this dialog and report taps
     * through select.
     */
    private final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.Holder> {
        private final List<? extends Stream> streams;

        StreamAdapter(List<? extends Stream> streams) {
            this.streams = streams;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(StreamQualityItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Stream stream = streams.get(position);
            // Any stream that is not a VideoStream is shown as audio, with its average bitrate
            // followed by kbps.
            holder.itemBinding.streamQuality.setText(stream instanceof VideoStream
                    ? ((VideoStream) stream).getResolution()
                    : ((AudioStream) stream).getAverageBitrate() + " kbps");
            holder.itemBinding.streamFormatName.setText(stream.getFormat().getName());
            // The check compares by identity, so it relies on selectedStream being one of the very
            // objects in these lists.
            holder.itemBinding.radioButton.setChecked(stream == selectedStream);
            // The listener captures this row's stream, so a rebound holder gets a fresh listener
            // for its new item.
            holder.itemView.setOnClickListener(v -> select(stream));
        }

        @Override
        public int getItemCount() {
            return streams.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final StreamQualityItem2Binding itemBinding;

            Holder(StreamQualityItem2Binding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
