/*
 * Flow whose producer is a caller-supplied suspending block that runs with the channel's
 * ProducerScope. The ChannelFlow base supplies the buffering, context and overflow handling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockChannelFlow extends ChannelFlow {
    public final Function2 block;

    public BlockChannelFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public Object collectTo(ProducerScope scope, Continuation completion) {
        Object invoke = this.block.invoke(scope, completion);
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BlockChannelFlow(this.block, context, capacity, onBufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public final String toString() {
        // Shows the block first and then the base class's text, for example "block[...] -> "
        // followed by the base's settings.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
