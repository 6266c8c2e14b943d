/*
 * Bundles many small callbacks into one class. Each instance is fixed to one case by the integer
 * given to its constructor, and apply, accept and test switch on that number to pick what to run.
 * apply maps values: list mappers in SearchFragment and HistoryRecordManager, getters on the
 * playlist response items, and a ConnectivityManager to NetworkInfo to connected-flag chain.
 * accept hands a Throwable or a result to static handlers in Player, the fragments,
 * PlaylistAppendDialog2 and AppUtils. test forwards to filters in FeedsFragment,
 * AddToPlaylistViewHolder, PlaylistCreationDialog2 and LocalPlaylistManager.
 */
package com.tortedex.app.player;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.annimon.stream.function.Predicate;
import com.tortedex.app.fragments.list.playlist.PlaylistFragment;
import com.tortedex.app.fragments.list.playlist.PrivatePlaylistFragment;
import com.tortedex.app.fragments.list.search.SearchFragment;
import com.tortedex.app.fragments.login.LoginFragment;
import com.tortedex.app.fragments.shorts.ShortsFragment;
import com.tortedex.app.fragments.subscription.feeds.FeedsFragment;
import com.tortedex.app.fragments.subscription.feeds.FeedsInfo;
import com.tortedex.app.local.dialog.AddToPlaylistViewHolder;
import com.tortedex.app.local.dialog.PlaylistAppendDialog2;
import com.tortedex.app.local.dialog.PlaylistCreationDialog2;
import com.tortedex.app.local.history.HistoryRecordManager;
import com.tortedex.app.local.playlist.LocalPlaylistManager;
import com.tortedex.app.models.response.playlists.addplaylist.ActionsItem;
import com.tortedex.app.models.response.playlists.addplaylist.RunsItem;
import com.tortedex.app.models.response.subscriptions.ItemsItem;
import com.tortedex.app.util.AppUtils;

import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public final class PlayerCallbacks implements Consumer, Function, Predicate, com.annimon.stream.function.Function, io.reactivex.functions.Predicate, SingleTransformer {
    /**
     * Picks the branch in every method and is final, so an instance stays bound to one case. No
     * number listed in apply, accept or test appears in either of the other two.
     */
    public final int $r8$classId;

    public PlayerCallbacks(int i) {
        this.$r8$classId = i;
    }

    @Override // io.reactivex.functions.Function, com.annimon.stream.function.Function
    public final Object apply(Object obj) {
        // Any number not listed here, including the ones accept and test use, falls to the default
        // and is cast to NetworkInfo. An input of another type throws ClassCastException at that
        // cast.
        switch (this.$r8$classId) {
            case 7:
                return SearchFragment.$r8$lambda$bZfY994DN3Ut_3bsNCd6z6t9V6Y((List) obj);
            case 8:
                return SearchFragment.$r8$lambda$qaSkiUDyQFgwesh9_3c5dRsVx8U((List) obj);
            case 15:
                return ((ActionsItem) obj).getOpenPopupAction();
            case 16:
                return ((RunsItem) obj).getText();
            case 19:
                return ((com.tortedex.app.models.response.playlists.createplaylist.ActionsItem) obj).getOpenPopupAction();
            case 20:
                return ((com.tortedex.app.models.response.playlists.createplaylist.RunsItem) obj).getText();
            case 21:
                return HistoryRecordManager.$r8$lambda$XuJfW9ik2Z6jyQ_xqMZ4DF8NT7Y((List) obj);
            case 22:
                return HistoryRecordManager.$r8$lambda$gScJT9MhCfaLFPQxyb2_h60AKaY((List) obj);
            // Case 26 and the default form a two-step chain. One instance turns a
            // ConnectivityManager into its active NetworkInfo, and another turns that NetworkInfo
            // into a boxed connected flag.
            case 26:
                return ((ConnectivityManager) obj).getActiveNetworkInfo();
            default:
                return Boolean.valueOf(((NetworkInfo) obj).isConnected());
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Most cases pass a Throwable unchanged to a static handler, so these instances serve as
        // error consumers. Case 10 takes a FeedsInfo and case 28 an Integer.
        switch (this.$r8$classId) {
            case 0:
                Player.$r8$lambda$b9K35NBVDM93_ZPtX68WC_i_T10((Throwable) obj);
                return;
            case 1:
                PlaylistFragment.$r8$lambda$_QrNTlqIdFfwjJtDcbq_Y1bzt8U((Throwable) obj);
                return;
            case 2:
                PlaylistFragment.$r8$lambda$VUma4DdX3TvJbBfuOvPqivTbJps((Throwable) obj);
                return;
            case 3:
                PlaylistFragment.$r8$lambda$SpBAPUS_aNXIZzwKvqTXPXqp5dQ((Throwable) obj);
                return;
            case 4:
                PrivatePlaylistFragment.$r8$lambda$GegqqHfFapu_3jXwI8Xo5FZXWFA((Throwable) obj);
                return;
            case 5:
                PrivatePlaylistFragment.$r8$lambda$xDfHVtSiwPsBLIvZflyCaq2zsTQ((Throwable) obj);
                return;
            case 6:
                PrivatePlaylistFragment.$r8$lambda$N8CzE_VPBTihF_vd3ipSt4j6W5k((Throwable) obj);
                return;
            case 10:
                LoginFragment.$r8$lambda$CXAkz9_qjCYwkwvqyM6Isi0xRn8((FeedsInfo) obj);
                return;
            case 11:
                LoginFragment.$r8$lambda$cC0w_4LBQngyYz14bo_8so916u0((Throwable) obj);
                return;
            case 12:
                ShortsFragment.$r8$lambda$psowm0B75cG84GCBRm1zScLuBFY((Throwable) obj);
                return;
            case 17:
                PlaylistAppendDialog2.$r8$lambda$4PIarBacHH3bpIL94TAH4hdvGD0((Throwable) obj);
                return;
            case 24:
                Player.$r8$lambda$ZJi21tK7zxWXAlAHvpzyrEWt5sA((Throwable) obj);
                return;
            case 28:
                AppUtils.$r8$lambda$HVbI0w2Cp51enYitXHKo297NDtI((Integer) obj);
                return;
            // Every number not listed above lands here and is cast to Throwable, including the
            // ones used by apply or test.
            default:
                AppUtils.$r8$lambda$UogWdVBklpEqoJZUhZBRMUPAbtY((Throwable) obj);
                return;
        }
    }

    @Override // com.annimon.stream.function.Predicate, io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Case 14 filters the same addplaylist ActionsItem type that apply's case 15 maps, and
        // case 18 pairs with case 19 on the createplaylist type. A filter and a mapper can
        // therefore be chained over the same items.
        switch (this.$r8$classId) {
            case 13:
                return FeedsFragment.$r8$lambda$oaxpD_NFnWHWcdmTZnBrGeg9RS8((ItemsItem) obj);
            case 14:
                return AddToPlaylistViewHolder.$r8$lambda$V4UgzJDSfV47uo_4MV018nm9dQ0((ActionsItem) obj);
            case 18:
                return PlaylistCreationDialog2.$r8$lambda$J1IBMChjb2wB3YC3zx2mOBppRMc((com.tortedex.app.models.response.playlists.createplaylist.ActionsItem) obj);
            // The default expects a List, and any number not listed above reaches it.
            default:
                return LocalPlaylistManager.$r8$lambda$acjPt8IUd0Rey9WFlEASYfceM1U((List) obj);
        }
    }
}
