/*
 * Runs searches with paging for one service and shows a suggestion panel over the results.
 * Focusing the field or typing into it while it has focus calls showSuggestions, which zips
 * earlier searches from HistoryRecordManager with the site's suggestions. A suggestion tap, the
 * keyboard's search action and a voice result all end in search, which records the query and calls
 * startLoading. startLoading clears the list and nextPage and starts the first-page request, and
 * loadMoreItems continues from nextPage. searchDisposable holds whichever of these two is running
 * so that a new one cancels it, suggestionDisposable holds the panel's request, and disposables
 * collects the history writes.
 */
package com.tortedex.app.fragments.list.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.R;
import com.tortedex.app.databinding.FragmentSearchBinding;
import com.tortedex.app.databinding.ItemSearchSuggestion2Binding;
import com.tortedex.app.databinding.ItemSearchSuggestionBinding;
import com.tortedex.app.fragments.list.BaseListFragment;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.util.ExtractorHelper;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.search.SearchInfo;

/**
 * The search screen: a query field with suggestions (earlier searches first, then the site's
 * completions), a content filter and the result list with paging. A blank query searches nothing.
 */
public class SearchFragment extends BaseListFragment<SearchInfo, ListExtractor.InfoItemsPage<?>> {
    /**
     * Matched in onActivityResult to recognize the speech recognizer's answer.
     */
    private static final int REQUEST_CODE_SPEECH_INPUT = 8889;
    /**
     * How many earlier searches are offered above the site's suggestions.
     */
    private static final int HISTORY_SUGGESTIONS = 3;

    private static final String KEY_SERVICE_ID = "key_service_id";
    private static final String KEY_SEARCH_STRING = "key_search_string";
    private static final String KEY_CONTENT_FILTER = "key_content_filter";

    /**
     * History writes and deletions; they are disposed together only in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The running first-page or next-page request; each new one disposes the last, so an older
     * result cannot overwrite a newer one.
     */
    private Disposable searchDisposable;
    /**
     * The running suggestion lookup; replaced on every call to showSuggestions and disposed when
     * the panel hides or the view is destroyed.
     */
    private Disposable suggestionDisposable;

    private FragmentSearchBinding binding;
    private EditText searchEditText;
    private final SuggestionListAdapter suggestionListAdapter = new SuggestionListAdapter();
    private HistoryRecordManager recordManager;

    /**
     * Read from the arguments only; it is not saved in onSaveInstanceState because the arguments
     * survive recreation.
     */
    private int serviceId;
    /**
     * Empty until a search runs or one is passed in; empty means there is nothing to reload or to
     * filter again.
     */
    private String searchString = "";
    /**
     * Empty for "all"; otherwise the one content filter the search keeps.
     */
    private final List<String> contentFilter = new ArrayList<>();
    /**
     * Where the next result page starts; null from startLoading until a result arrives.
     */
    private Page nextPage;

    public static SearchFragment getInstance(int serviceId, String searchString) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERVICE_ID, serviceId);
        // A null query is stored as empty, so onCreate and doInitialLoadLogic get an empty string
        // rather than null from the arguments.
        bundle.putString(KEY_SEARCH_STRING, searchString == null ? "" : searchString);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        recordManager = new HistoryRecordManager(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceId = getArguments().getInt(KEY_SERVICE_ID);
            searchString = getArguments().getString(KEY_SEARCH_STRING, "");
        }
        // The saved query wins over the argument, so after recreation the screen repeats the last
        // search run, not the one it was opened with.
        if (savedInstanceState != null) {
            searchString = savedInstanceState.getString(KEY_SEARCH_STRING, searchString);
            final ArrayList<String> savedFilter = savedInstanceState.getStringArrayList(KEY_CONTENT_FILTER);
            if (savedFilter != null) {
                contentFilter.clear();
                contentFilter.addAll(savedFilter);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_SEARCH_STRING, searchString);
        outState.putStringArrayList(KEY_CONTENT_FILTER, new ArrayList<>(contentFilter));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        searchEditText = binding.toolbarSearchContainer.toolbarSearchEditText;
        searchEditText.setText(searchString);
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.suggestionsList.setAdapter(suggestionListAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in a focused field opens the panel; text set by code does not.
                if (searchEditText.hasFocus()) showSuggestions(s.toString());
            }
        });
        searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing an empty field lists only earlier searches, since the site request is made
            // only for non-empty text.
            if (hasFocus) showSuggestions(searchEditText.getText().toString());
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // This covers keyboards that send a search or done action and hardware keys that send
            // Enter; for a key event only the key-down searches, so one press does not search
            // twice.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search(searchEditText.getText().toString());
                return true;
            }
            return false;
        });
        binding.toolbarSearchContainer.toolbarSearchClear.setOnClickListener(v -> {
            // The empty text always ends in showSuggestions: through the text watcher if the field
            // already had focus, otherwise through the focus listener when requestFocus gives it
            // focus.
            searchEditText.setText("");
            searchEditText.requestFocus();
            showKeyboard();
        });
        binding.toolbarSearchContainer.toolbarVoiceSearch.setOnClickListener(v -> startVoiceSearch());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner of the pull stops at once; the new search shows the loading state.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (!searchString.isEmpty()) reloadContent();
        });
        binding.filter.setOnCheckedChangeListener((group, checkedId) -> {
            // Only one filter is kept at a time; any checked id other than these three leaves the
            // list empty, which searches all types.
            contentFilter.clear();
            if (checkedId == R.id.videos) {
                contentFilter.add("videos");
            } else if (checkedId == R.id.channel) {
                contentFilter.add("channels");
            } else if (checkedId == R.id.playlist) {
                contentFilter.add("playlists");
            }
            // A filter change repeats the current search; with no search yet it only takes effect
            // on the next one.
            if (!searchString.isEmpty()) startLoading(true);
        });
    }

    @Override
    public void doInitialLoadLogic() {
        if (searchString.isEmpty()) {
            // Nothing to search yet: the field takes focus, which opens the earlier searches.
            showEmptyState();
            searchEditText.requestFocus();
            showKeyboard();
        } else {
            startLoading(false);
        }
    }

    /**
     * Runs a new search for the query. A blank query is ignored, so the list stays as it is.
     */
    public void search(String query) {
        // Trimming means "  cats " is both searched and recorded as "cats".
        final String trimmed = query == null ? "" : query.trim();
        if (trimmed.isEmpty()) return;
        searchString = trimmed;
        hideSuggestions();
        hideKeyboard();
        // The history write runs on its own; onErrorComplete drops its errors, and startLoading
        // follows without waiting for it.
        disposables.add(recordManager.onSearched(serviceId, trimmed)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe());
        // Always forced, also when the query equals the current one.
        startLoading(true);
    }

    @Override
    public void startLoading(boolean forceLoad) {
        super.startLoading(forceLoad);
        // The list and nextPage are reset before the request, so results and pages of the previous
        // query never mix with the new ones.
        infoListAdapter.clearStreamItemList();
        nextPage = null;
        if (searchDisposable != null) searchDisposable.dispose();
        // The empty string is the sort filter; contentFilter is passed as it stands, so an empty
        // list searches all types.
        searchDisposable = ((Single<SearchInfo>) ExtractorHelper.searchFor(serviceId, searchString, contentFilter, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((result, throwable) -> isLoading.set(false))
                .subscribe(this::handleResult, this::onError);
    }

    @Override
    public void handleResult(@NonNull SearchInfo result) {
        // nextPage is set before the empty check, so it always matches the latest result.
        nextPage = result.getNextPage();
        // An empty result returns before super.handleResult, showing the empty state without a
        // footer.
        if (result.getRelatedItems().isEmpty()) {
            showEmptyState();
            return;
        }
        super.handleResult(result);
        infoListAdapter.addInfoItemList(result.getRelatedItems());
        showListFooter(hasMoreItems());
    }

    @Override
    public boolean hasMoreItems() {
        return Page.isValid(nextPage);
    }

    @Override
    public void loadMoreItems() {
        isLoading.set(true);
        // The footer shows while the next page loads; handleNextItems then sets it from the new
        // page.
        showListFooter(true);
        // This also cancels a first-page request that is still running.
        if (searchDisposable != null) searchDisposable.dispose();
        searchDisposable = ((Single<ListExtractor.InfoItemsPage<?>>) ExtractorHelper.getMoreSearchItems(serviceId,
                searchString, contentFilter, "", nextPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent((result, throwable) -> isLoading.set(false))
                .subscribe(this::handleNextItems, this::onError);
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage<?> result) {
        nextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(new ArrayList<>(result.getItems()));
        showListFooter(hasMoreItems());
        super.handleNextItems(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer with data goes further; a cancelled recognizer changes nothing.
        if (requestCode == REQUEST_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // As on the main screen, the first candidate is the query.
            if (result != null && !result.isEmpty()) {
                // Setting the text first shows the spoken query in the field; search then trims it
                // before running.
                searchEditText.setText(result.get(0));
                search(result.get(0));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The suggestion request writes into the panel and its adapter, so it ends with the view;
        // the search request and history writes live until onDestroy.
        if (suggestionDisposable != null) suggestionDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDisposable != null) searchDisposable.dispose();
        disposables.dispose();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Suggestions
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Earlier searches that start with the text come first, then the site's suggestions not
     * already listed. Empty text lists only earlier searches. A failed site request leaves only
     * the history.
     */
    private void showSuggestions(String text) {
        binding.suggestionsPanel.setVisibility(View.VISIBLE);
        final String query = text.trim();
        // Each call cancels the previous lookup, so only suggestions for the latest text reach the
        // adapter.
        if (suggestionDisposable != null) suggestionDisposable.dispose();
        final Flowable<List<SuggestionItem>> local = recordManager.getRelatedSearches(query, HISTORY_SUGGESTIONS)
                .take(1)
                .map(searches -> toItems(searches, true));
        // Empty text makes no site request; an empty list is zipped instead so that zip still
        // emits the history.
        final Flowable<List<SuggestionItem>> network = query.isEmpty()
                ? Flowable.just(Collections.<SuggestionItem>emptyList())
                : ((Single<List<String>>) ExtractorHelper.suggestionsFor(serviceId, query))
                        .subscribeOn(Schedulers.io())
                        .map(suggestions -> toItems(suggestions, false))
                        .onErrorReturnItem(Collections.<SuggestionItem>emptyList())
                        .toFlowable();
        // zip waits until both lists are there and merges them history first; an error still left,
        // such as one from the history query, empties the panel's list.
        suggestionDisposable = Flowable.zip(local, network, SearchFragment::mergeSuggestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestionListAdapter::setItems, throwable -> suggestionListAdapter.setItems(Collections.emptyList()));
    }

    private void hideSuggestions() {
        if (suggestionDisposable != null) suggestionDisposable.dispose();
        binding.suggestionsPanel.setVisibility(View.GONE);
        // Clearing focus means the next tap on the field fires the focus listener again and
        // reopens the panel.
        searchEditText.clearFocus();
    }

    private static List<SuggestionItem> toItems(List<String> queries, boolean fromHistory) {
        final List<SuggestionItem> items = new ArrayList<>(queries.size());
        for (String query : queries) items.add(new SuggestionItem(query, fromHistory));
        return items;
    }

    /**
     * Duplicates are matched ignoring case in the root locale and the history spelling is kept,
     * e.g. history ["cat"] with site ["Cat", "cats"] gives ["cat", "cats"]. Each site entry is
     * compared against every history entry, of which there are at most HISTORY_SUGGESTIONS.
     */
    private static List<SuggestionItem> mergeSuggestions(List<SuggestionItem> history, List<SuggestionItem> network) {
        final List<SuggestionItem> merged = new ArrayList<>(history);
        for (SuggestionItem item : network) {
            boolean listed = false;
            for (SuggestionItem earlier : history) {
                if (earlier.query.toLowerCase(Locale.ROOT).equals(item.query.toLowerCase(Locale.ROOT))) listed = true;
            }
            if (!listed) merged.add(item);
        }
        return merged;
    }

    /**
     * The panel is rebuilt from the current text whether the deletion succeeded or failed, so it
     * shows what the history holds afterwards.
     */
    private void onSuggestionRemoved(SuggestionItem item) {
        disposables.add(recordManager.deleteSearchHistory(item.query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> showSuggestions(searchEditText.getText().toString()),
                        throwable -> showSuggestions(searchEditText.getText().toString())));
    }

    private void startVoiceSearch() {
        // The recognizer answers through onActivityResult with REQUEST_CODE_SPEECH_INPUT and a
        // list of candidate texts.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.say_something));
        try {
            startActivityForResult(intent, REQUEST_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.your_device_not_support_speech_input, Toast.LENGTH_SHORT).show();
        }
    }

    private void showKeyboard() {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the system service is missing, no keyboard call is made.
        if (imm != null) imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    private static final class SuggestionItem {
        final String query;
        /**
         * Decides the row layout and its button: history rows can be removed, site rows inserted
         * into the field.
         */
        final boolean fromHistory;

        SuggestionItem(String query, boolean fromHistory) {
            this.query = query;
            this.fromHistory = fromHistory;
        }
    }

    /**
     * Earlier searches use the row with a remove button, site suggestions the row with an insert
     * button that copies the text into the field without searching.
     */
    private final class SuggestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HISTORY = 0;
        private static final int TYPE_SUGGESTION = 1;
        private final List<SuggestionItem> items = new ArrayList<>();

        /**
         * The incoming entries are copied into the adapter's own list, replacing all earlier rows.
         */
        void setItems(List<SuggestionItem> newItems) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type follows fromHistory, so onCreateViewHolder inflates the matching
            // layout and onBindViewHolder binds it with that layout's binding class.
            return items.get(position).fromHistory ? TYPE_HISTORY : TYPE_SUGGESTION;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = viewType == TYPE_HISTORY
                    ? ItemSearchSuggestion2Binding.inflate(inflater, parent, false).getRoot()
                    : ItemSearchSuggestionBinding.inflate(inflater, parent, false).getRoot();
            // A plain anonymous holder; the row bindings are looked up again from itemView on
            // every bind instead of being kept.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final SuggestionItem item = items.get(position);
            if (item.fromHistory) {
                final ItemSearchSuggestion2Binding row = ItemSearchSuggestion2Binding.bind(holder.itemView);
                row.itemSuggestionQuery.setText(item.query);
                row.suggestionRemove.setOnClickListener(v -> onSuggestionRemoved(item));
            } else {
                final ItemSearchSuggestionBinding row = ItemSearchSuggestionBinding.bind(holder.itemView);
                row.itemSuggestionQuery.setText(item.query);
                row.suggestionInsert.setOnClickListener(v -> {
                    searchEditText.setText(item.query);
                    searchEditText.setSelection(item.query.length());
                });
            }
            // Tapping the row itself searches at once for both kinds, unlike the insert button,
            // which only fills the field.
            holder.itemView.setOnClickListener(v -> {
                searchEditText.setText(item.query);
                search(item.query);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
