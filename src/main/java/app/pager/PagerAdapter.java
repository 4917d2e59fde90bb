/*
 * Abstract contract for a page adapter. Subclasses report the page count, create, destroy and
 * discard page objects, and match views to those objects. Changes are bracketed by the begin,
 * start and finish update calls.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class PagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(@NonNull View view, @NonNull Object object);

    /**
     * Pages have no title unless a subclass overrides this.
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @NonNull
    public abstract Object instantiateItem(@NonNull ViewGroup container, int position);

    public abstract void destroyItem(@NonNull Object object);

    public abstract void startUpdate(@NonNull ViewGroup container);

    public abstract void discardItem(@NonNull Object object);

    public abstract void finishUpdate();

    public abstract void notifyDataSetChanged();

    public abstract void beginUpdate();
}
