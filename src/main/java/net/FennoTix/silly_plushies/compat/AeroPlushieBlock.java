/*
 * Defines a horizontally facing plushie block whose state also records whether it has been
 * assembled. Its hitbox covers half the block and follows the facing. Placement picks the facing,
 * getShape reads it back, and only a subclass can set the ASSEMBLED flag.
 */
package net.FennoTix.silly_plushies.compat;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

class AeroPlushieBlock extends HorizontalDirectionalBlock {
    /**
     * simpleCodec rebuilds the block from its properties through the constructor, which is what
     * the codec() override must return.
     */
    public static final MapCodec<AeroPlushieBlock> CODEC = simpleCodec(AeroPlushieBlock::new);

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    /**
     * Starts false both at construction and at placement. It must be listed in
     * createBlockStateDefinition, or setValue on it would fail.
     */
    public static final BooleanProperty ASSEMBLED = BooleanProperty.create("assembled");

    public AeroPlushieBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(ASSEMBLED, false));

    }




    /**
     * Box coordinates are in sixteenths of a block. Each shape is 8 wide, 10 tall and 8 deep,
     * covering half the block's depth or width; e.g. SHAPE_NORTH fills x 4 to 12 and z 8 to 16.
     */
    public static final VoxelShape SHAPE_NORTH = Block.box(
            4.0, 0.0, 8.0,   // start (x, y, z)
            12.0, 10.0, 16.0  // end (x, y, z)
    );

    public static final VoxelShape SHAPE_SOUTH = Block.box(
            4.0, 0.0, 0.0,
            12.0, 10.0, 8.0
    );

    public static final VoxelShape SHAPE_EAST = Block.box(
            0.0, 0.0, 4.0,
            8.0, 10.0, 12.0
    );

    public static final VoxelShape SHAPE_WEST = Block.box(
            8.0, 0.0, 4.0,
            16.0, 10.0, 12.0
    );





    //adjust collision box etc
    @Override
    protected VoxelShape getShape(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context
    ) {
        Direction facing = state.getValue(FACING);

        return switch (facing) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH; // safety fallback
        };
    }

    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the opposite of the player's look direction, so the front turns toward them.
        // For example, a player looking east places a block facing west, which gets SHAPE_WEST (x
        // 8 to 16).
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(ASSEMBLED, false);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The Block constructor calls this before registerDefaultState runs, so both properties
        // exist when the default state is set.
        builder.add(FACING, ASSEMBLED);
    }
}
