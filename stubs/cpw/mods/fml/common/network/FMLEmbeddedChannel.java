// Stand-in for FML's FMLEmbeddedChannel: one side's end of a named channel.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

public class FMLEmbeddedChannel extends EmbeddedChannel {
    public final Side side;

    public FMLEmbeddedChannel(String name, Side side, ChannelHandler... handlers) {
        super(handlers);
        this.side = side;
        attr(NetworkRegistry.FML_CHANNEL).set(name);
        pipeline().addFirst("fml:outbound", new FMLOutboundHandler());
    }
}
