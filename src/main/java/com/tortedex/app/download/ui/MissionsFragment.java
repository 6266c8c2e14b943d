/*
 * Reads the DownloadManager's downloads into fixed Mission snapshots and shows them through
 * MissionAdapter. The list is reloaded on each resume, whenever the system broadcasts a completed
 * download while the fragment is resumed, and after a delete; between those moments sizes and
 * progress bars do not move. A tap on a row opens finished files only, and the row's menu removes
 * the download. The receiver is registered in onResume and unregistered in onPause, and these two
 * calls must stay paired.
 */
package com.tortedex.app.download.ui;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.R;
import com.tortedex.app.databinding.FragmentMissionsBinding;
import com.tortedex.app.databinding.MissionItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the downloads the app handed to the system DownloadManager with their name, size and
 * state. A finished file opens in the app that plays its type; the menu of a row deletes it.
 */
public class MissionsFragment extends Fragment {
    private FragmentMissionsBinding binding;
    /**
     * Set in onViewCreated, before the first onResume uses it through loadMissions.
     */
    private DownloadManager downloadManager;
    /**
     * Created with the fragment, so it outlives each view and is simply attached to the new
     * RecyclerView.
     */
    private final MissionAdapter adapter = new MissionAdapter();

    /** Reloads the list when a download ends. */
    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            loadMissions();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = FragmentMissionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        binding.missionRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The broadcast comes from the system's download provider, another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(downloadCompleteReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(downloadCompleteReceiver, filter);
        }
        // Loading after registering means a download that finishes in between still triggers a
        // reload.
        loadMissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This balances the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        requireContext().unregisterReceiver(downloadCompleteReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void loadMissions() {
        // A broadcast or a menu click can arrive after onDestroyView has cleared binding; there is
        // then no view to fill.
        if (binding == null) {
            return;
        }
        final List<Mission> missions = new ArrayList<>();
        // An unfiltered Query returns every download the manager lists for the app. The cursor is
        // closed by try-with-resources, and a null cursor leaves the list empty.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query())) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    missions.add(new Mission(
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)),
                            cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TITLE)),
                            cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)),
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))));
                }
            }
        }
        adapter.setMissions(missions);
        binding.listEmptyView.getRoot().setVisibility(missions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openMission(final Mission mission) {
        // Only finished downloads have a file to open; taps on pending, running, paused or failed
        // rows do nothing.
        if (mission.status != DownloadManager.STATUS_SUCCESSFUL) {
            return;
        }
        final Uri uri = downloadManager.getUriForDownloadedFile(mission.id);
        // The manager returns null when it has no file for this id; nothing is opened then.
        if (uri == null) {
            return;
        }
        // The read grant lets the viewing app open the content URI without storage access of its
        // own.
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, downloadManager.getMimeTypeForDownloadedFile(mission.id))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app on the device plays this type.
        }
    }

    private void showMenu(final Mission mission, final View anchor) {
        final PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.getMenu().add(R.string.delete);
        menu.setOnMenuItemClickListener(item -> {
            // Removing a download also deletes its file.
            downloadManager.remove(mission.id);
            // Reloading right away drops the removed row from the list.
            loadMissions();
            return true;
        });
        menu.show();
    }

    /**
     * Maps a DownloadManager status to its label; any status not listed, such as STATUS_PENDING,
     * shows as pending.
     */
    @StringRes
    private static int statusText(final int status) {
        switch (status) {
            case DownloadManager.STATUS_RUNNING:
                return R.string.download_running;
            case DownloadManager.STATUS_PAUSED:
                return R.string.download_paused;
            case DownloadManager.STATUS_SUCCESSFUL:
                return R.string.download_successful;
            case DownloadManager.STATUS_FAILED:
                return R.string.download_failed;
            default:
                return R.string.download_pending;
        }
    }

    /**
     * A fixed copy of one cursor row, taken at load time, so the row shows the state of that
     * moment.
     */
    private static final class Mission {
        final long id;
        final String name;
        final int status;
        final long totalBytes;
        final long downloadedBytes;

        Mission(final long id, final String name, final int status, final long totalBytes,
                final long downloadedBytes) {
            this.id = id;
            this.name = name;
            this.status = status;
            this.totalBytes = totalBytes;
            this.downloadedBytes = downloadedBytes;
        }
    }

    private final class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.Holder> {
        private List<Mission> missions = new ArrayList<>();

        /**
         * The adapter keeps the given list itself rather than a copy, and it redraws every row.
         */
        void setMissions(final List<Mission> missions) {
            this.missions = missions;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return new Holder(MissionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, final int position) {
            final Mission mission = missions.get(position);
            final Context context = holder.itemView.getContext();
            holder.itemBinding.itemName.setText(mission.name);
            holder.itemBinding.itemStatus.setText(statusText(mission.status));
            // The size is unknown (-1) until the server has answered.
            holder.itemBinding.itemSize.setText(mission.totalBytes > 0
                    ? Formatter.formatShortFileSize(context, mission.totalBytes) : "");
            // Pending, running and paused rows all count as in progress and show the bar.
            final boolean inProgress = mission.status != DownloadManager.STATUS_SUCCESSFUL
                    && mission.status != DownloadManager.STATUS_FAILED;
            holder.itemBinding.progressIndicator.setVisibility(inProgress ? View.VISIBLE : View.GONE);
            // For example, 30 of 120 bytes downloaded gives 30 * 100 / 120 = 25; multiplying
            // before dividing keeps the integer result from dropping to 0.
            holder.itemBinding.progressIndicator.setProgress(mission.totalBytes > 0
                    ? (int) (mission.downloadedBytes * 100 / mission.totalBytes) : 0);
            // Both listeners capture this row's Mission, so they act on the snapshot bound here.
            holder.itemView.setOnClickListener(v -> openMission(mission));
            holder.itemBinding.itemMore.setOnClickListener(v -> showMenu(mission, v));
        }

        @Override
        public int getItemCount() {
            return missions.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final MissionItemBinding itemBinding;

            Holder(final MissionItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
