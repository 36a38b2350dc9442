/*
 * A RecyclerView adapter that takes item counts, ids, view types, holder creation and binding from
 * a FastAdapter delegate. Each forwarding method first dereferences its arguments, so a null fails
 * with NullPointerException. Data observers are registered on both this adapter and the delegate.
 * onViewAttachedToWindow retries a delegate that throws instead of letting the exception escape.
 * Every forwarding method is final except the three-argument onBindViewHolder, which subclasses
 * may extend.
 */
package nativead.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Result;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import kotlin.Unit;

public abstract class DelegatingAdapter extends RecyclerView.Adapter {

  public final FastAdapter<?> delegate;

  public DelegatingAdapter(FastAdapter delegate) {
    super();
    this.delegate = delegate;
  }

  public final int getItemCount() {
    return this.delegate.getItemCount();
  }

  public final long getItemId(int position) {
    return this.delegate.getItemId(position);
  }

  public final int getItemViewType(int position) {
    return this.delegate.getItemViewType(position);
  }

  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    recyclerView.getClass();
    this.delegate.onAttachedToRecyclerView(recyclerView);
  }

  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    holder.getClass();
    this.delegate.getClass();
  }

  /**
   * This method is non-final so subclasses can react to each bind. Overrides should call super so
   * the delegate still binds the holder.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    holder.getClass();
    payloads.getClass();
    this.delegate.onBindViewHolder(holder, position, payloads);
  }

  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    parent.getClass();
    return this.delegate.onCreateViewHolder(parent, viewType);
  }

  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    recyclerView.getClass();
    this.delegate.onDetachedFromRecyclerView(recyclerView);
  }

  public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
    viewHolder.getClass();
    return this.delegate.onFailedToRecycleView(viewHolder);
  }

  public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    holder.getClass();
    // Counts delegate calls. If the delegate always throws, the loop calls it 10 times, returns
    // normally and drops the last exception. If the delegate succeeds on the second try, it is
    // called twice.
    int attempts = 0;
    Throwable error;
    // Forwards the call, retrying up to 10 times while the delegate throws.
    do {
      Object result;
      try {
        this.delegate.onViewAttachedToWindow(holder);
        Unit unit = Unit.INSTANCE;
        result = unit;
      } catch (Throwable e) {
        result = new Result.Failure(e);
      }
      // Gets the caught Throwable, or null on success; null ends the loop.
      error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      attempts++;
    } while (error != null && attempts < 10);
  }

  public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    holder.getClass();
    this.delegate.onViewDetachedFromWindow(holder);
  }

  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    holder.getClass();
    this.delegate.onViewRecycled(holder);
  }

  public final void registerAdapterDataObserver(
      RecyclerView.AdapterDataObserver adapterDataObserver) {
    adapterDataObserver.getClass();
    // The observer is registered on both adapters, so it hears notifications raised through either
    // one. Unregistering mirrors this and removes it from both.
    super.registerAdapterDataObserver(adapterDataObserver);
    this.delegate.registerAdapterDataObserver(adapterDataObserver);
  }

  public final void setHasStableIds(boolean z) {
    // The flag is passed to the delegate, which is the one that answers getItemId.
    this.delegate.setHasStableIds(z);
  }

  public final void unregisterAdapterDataObserver(
      RecyclerView.AdapterDataObserver adapterDataObserver) {
    adapterDataObserver.getClass();
    super.unregisterAdapterDataObserver(adapterDataObserver);
    this.delegate.unregisterAdapterDataObserver(adapterDataObserver);
  }
}
