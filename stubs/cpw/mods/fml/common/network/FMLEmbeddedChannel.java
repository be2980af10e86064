// Stand-in for FML's FMLEmbeddedChannel: one side's end of a named channel.
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

public class FMLEmbeddedChannel extends EmbeddedChannel {
    /**
     * Takes no Side, unlike FML's, so no source-side attribute.
     */
    public FMLEmbeddedChannel(String name, ChannelHandler... handlers) {
        super(handlers);
        attr(NetworkRegistry.FML_CHANNEL).set(name);
        pipeline().addFirst("fml:outbound", new FMLOutboundHandler());
    }
}
