/*
 * A subscription source that, for each subscriber, creates a SubscriptionTask built with 4 around
 * the stored binding, then passes it first to the subscriber and then to the dispatcher.
 */
package messaging.callbacks;

import com.bumptech.glide.f;
import com.google.firebase.inappmessaging.internal.r_2;

import subscriptions.SubscriptionTask;
import tasks.Dispatcher;
import tasks.Subscriber;

public final class SubscribeCallback extends f {

  public final Dispatcher dispatcher;

  public final r_2 binding;

  public SubscribeCallback(Dispatcher dispatcher, r_2 binding) {
    this.dispatcher = dispatcher;
    this.binding = binding;
  }

  @Override
  public final void G(Subscriber subscriber) {
    SubscriptionTask subscription =
        new SubscriptionTask(
          4, 
          subscriber,
          this.binding);
    // onSubscribe is called before dispatch, so the subscriber already holds the task when the
    // dispatcher is given it.
    subscriber.onSubscribe(subscription);
    this.dispatcher.dispatch(subscription);
  }
}
