package actors;

import channels.MessageChannel;

/**
 * Coroutines: an actor and the queue of messages it has not handled yet.
 */
public final class MessageActor {
    public final MessageChannel messageQueue = new MessageChannel();
}
