/*
 * Holds one small behaviour per interface, and the int classId chosen at construction decides
 * which branch each method takes. Gson's object constructor, the RxJava function, predicate and
 * supplier, and the measurement callback are all served by one instance. Two helpers are static:
 * one computes a tab indicator rectangle and one computes a squared distance. The instance method
 * updateIndicatorForOffset uses the rectangle helper on two tabs and blends the results onto a
 * drawable's horizontal bounds.
 */
package io.noties.markwon;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.measurement.zzok;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzon;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout$TabView;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers$ComputationHolder;
import io.reactivex.rxjava3.schedulers.Schedulers$NewThreadHolder;

import java.util.ArrayDeque;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import okio._JvmPlatformKt;

import org.reactivestreams.Subscription;

public class LinkResolverDef implements zzfx, ObjectConstructor, Predicate, Consumer, Function, Supplier {
    /**
     * Set only by the constructors and read by every switch below; an id that no switch names gets
     * each method's default branch.
     */
    public int classId;

    public LinkResolverDef(int classId) {
        this.classId = classId;
    }

    /**
     * The second argument is not stored, so this behaves the same as the one-argument constructor.
     */
    public LinkResolverDef(int classId, int ignored) {
        this.classId = classId;
    }

    /**
     * Id 3 matches no case, so apply returns its input, test returns true, construct gives a
     * LinkedTreeMap and get gives the new-thread scheduler.
     */
    public LinkResolverDef() {
        this(3, 0);
    }

    // Bounds of the tab's content, at least 24dp wide, centered in the tab.
    public static RectF calculateIndicatorWidthForTab(TabLayout layout, View view) {
        // A null view gives an all-zero rectangle, which updateIndicatorForOffset then blends
        // toward.
        if (view == null) {
            return new RectF();
        }
        // In full-width mode, or for any view that is not a tab view, the indicator takes the
        // view's own edges.
        if (!layout.tabIndicatorFullWidth && view instanceof TabLayout$TabView) {
            TabLayout$TabView tabView = (TabLayout$TabView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minIndicatorWidth = (int) _JvmPlatformKt.dpToPx(24, tabView.getContext());
            // Example: content width 40 with a 60px minimum gives width 60; a tab spanning 100 to
            // 300 centres at 200, so the rectangle runs from 170 to 230.
            int indicatorWidth = contentWidth < minIndicatorWidth ? minIndicatorWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = indicatorWidth / 2;
            // Integer halving drops a pixel on odd heights: height 21 gives 10 above and 10 below
            // the centre, so the rectangle is 20 tall.
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = centerY + contentHeight / 2;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    // Squared Euclidean distance between two three-component points.
    public static double distance(double[] first, double[] second) {
        // Only the first three entries are read, so shorter arrays throw. Example: (1,2,3) and
        // (4,6,3) give 9 + 16 + 0 = 25.
        double d0 = first[0] - second[0];
        double d1 = first[1] - second[1];
        double d2 = first[2] - second[2];
        return d2 * d2 + (d1 * d1 + d0 * d0);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Id 22 looks the input up as a system property name, which yields null when that property
        // is not set; every other id returns the input unchanged.
        switch (this.classId) {
            case 22:
                return System.getProperty((String) obj);
            default:
                return obj;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.classId) {
            case 24:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Every id asks for Long.MAX_VALUE items, the unbounded request, so the upstream is never
     * throttled; a non-Subscription argument throws ClassCastException on the cast.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((Subscription) obj).request(Long.MAX_VALUE);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Id 19 rejects every item; all other ids accept every item.
        switch (this.classId) {
            case 19:
                return false;
            default:
                return true;
        }
    }

    @Override // com.google.android.gms.measurement.internal.zzfx
    public final Object zza() {
        List list = zzbh.zzdm;
        ((zzom) (zzon) zzok.zza.get()).getClass();
        // The result is that flag's Boolean, and classId plays no part.
        return ((Boolean) zzom.zza.zza()).booleanValue();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Ids 8 to 11 give a sorted set, deque, concurrent sorted map or sorted map; any other id
        // gives a LinkedTreeMap built with true.
        switch (this.classId) {
            case 8:
                return new TreeSet();
            case 9:
                return new ArrayDeque();
            case 10:
                return new ConcurrentSkipListMap();
            case 11:
                return new TreeMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // Id 26 returns the computation scheduler and any other id the new-thread scheduler; each
        // call returns the holder's shared instance.
        switch (this.classId) {
            case 26:
                return Schedulers$ComputationHolder.DEFAULT;
            default:
                return Schedulers$NewThreadHolder.DEFAULT;
        }
    }

    public void updateIndicatorForOffset(TabLayout layout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF startRect = calculateIndicatorWidthForTab(layout, startTab);
        RectF endRect = calculateIndicatorWidthForTab(layout, endTab);
        // Fraction 0 puts the edges on the start tab and 1 on the end tab. For example, 0.5
        // between lefts 100 and 300 gives 200. Top and bottom are copied from the drawable's
        // current bounds, so only the horizontal edges move.
        indicator.setBounds(AnimationUtils.lerp(fraction, (int) startRect.left, (int) endRect.left), indicator.getBounds().top,
                AnimationUtils.lerp(fraction, (int) startRect.right, (int) endRect.right), indicator.getBounds().bottom);
    }
}
