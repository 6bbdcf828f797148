// Stand-in for Minecraft's network buffer over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Three ints here; Minecraft packs the position into one long.
		source.writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
		return this;
	}
}
