/*
 * Implements WorldEdit's World interface with every method inert: each query returns null, false
 * or zero, and each mutator does nothing. No block, biome, entity, weather or lighting state is
 * ever read or kept. The class holds no fields, so calls may come in any order and never affect
 * one another.
 */
package com.gmail.JyckoSianjaya.LastHolo;

import com.sk89q.worldedit.BlockVector2D;
import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.MaxChangedBlocksException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.Vector2D;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.blocks.BaseItem;
import com.sk89q.worldedit.blocks.BaseItemStack;
import com.sk89q.worldedit.entity.BaseEntity;
import com.sk89q.worldedit.entity.Entity;
import com.sk89q.worldedit.extension.platform.Platform;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.util.Direction;
import com.sk89q.worldedit.util.Location;
import com.sk89q.worldedit.util.TreeGenerator;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldedit.world.biome.BaseBiome;
import com.sk89q.worldedit.world.block.BaseBlock;
import com.sk89q.worldedit.world.block.BlockState;
import com.sk89q.worldedit.world.block.BlockStateHolder;
import com.sk89q.worldedit.world.block.BlockType;
import com.sk89q.worldedit.world.weather.WeatherType;

import java.util.List;

/**
 * Silences the compiler's deprecation warnings raised by WorldEdit types referenced in the
 * signatures below.
 */
@SuppressWarnings("deprecation")
public class FakeWorld implements World {
	
	/**
	 * Returns null, meaning there is no follow-up operation for the caller to run after edits.
	 */
	public Operation commit() {
		return null;
	}
	public boolean setBiome(Vector2D position, BaseBiome biome) {
		return false;
	}
	/**
	 * Both setBlock overloads return false, reporting to the caller that no block changed; the
	 * notifyAndLight flag has no effect.
	 */
	public boolean setBlock(Vector position, BlockStateHolder block, boolean notifyAndLight) throws WorldEditException {
		return false;
	}
	public Entity createEntity(Location location, BaseEntity entity) {
		return null;
	}
	public boolean clearContainerBlockContents(Vector position) {
		return false;
	}
	public Mask createLiquidMask() {
		return null;
	}
	public void dropItem(Vector position, BaseItemStack item) {
	}
	/**
	 * The times count is ignored, so 0, 1 or 1000 all behave alike and nothing is dropped.
	 */
	public void dropItem(Vector position, BaseItemStack item, int times) {
	}
	public void fixAfterFastMode(Iterable<BlockVector2D> chunks) {
	}
	public void fixLighting(Iterable<BlockVector2D> chunks) {
	}
	public int getBlockLightLevel(Vector position) {
		return 0;
	}
	/**
	 * Reports 0 as the top Y; a range bounded by it, such as y from 0 to getMaxY, holds only y =
	 * 0.
	 */
	public int getMaxY() {
		return 0;
	}
	/**
	 * Returns null, not an empty list, so callers iterating the result must check for null first.
	 */
	public List<? extends Entity> getEntities(Region region) {
		return null;
	}
	public List<? extends Entity> getEntities() {
		return null;
	}
	public long getRemainingWeatherDuration() {
		return 0;
	}
	public WeatherType getWeather() {
		return null;
	}
	public boolean playEffect(Vector position, int type, int data) {
		return false;
	}
	public boolean queueBlockBreakEffect(Platform server, Vector position, BlockType blockType, double priority) {
		return false;
	}
	public boolean regenerate(Region region, EditSession editSession) {
		return false;
	}
	public void setWeather(WeatherType weatherType) {
	}
	public void setWeather(WeatherType weatherType, long duration) {
	}
	public boolean useItem(Vector position, BaseItem item, Direction face) {
		return false;
	}
	public boolean generateTree(TreeGenerator.TreeType type, EditSession editSession, Vector position)
			throws MaxChangedBlocksException {
		return false;
	}
	public void simulateBlockMine(Vector position) {
	}
	public void checkLoadedChunk(Vector pt) {
	}
	public Vector getMinimumPoint() {
		return null;
	}
	/**
	 * The name is null, so code that prints or compares it must guard against null.
	 */
	public String getName() {
		return null;
	}
	public Vector getMaximumPoint() {
		return null;
	}
	@Override
	public boolean setBlock(Vector location, BlockStateHolder block) throws WorldEditException {
		return false;
	}
	@Override
	public BlockState getBlock(Vector location) {
		return null;
	}
	@Override
	public BaseBlock getFullBlock(Vector location) {
		return null;
	}
	@Override
	public BaseBiome getBiome(Vector2D position) {
		return null;
	}
}
