/*
 * Declares both WorldEdit's Extent and World, so one object can be handed to code expecting either
 * type. It answers every call inertly: reads return null, false or zero, and writes or effects do
 * nothing. It keeps no fields, so results never depend on earlier calls or on their order.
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
import com.sk89q.worldedit.extent.Extent;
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

public class LHExtent implements Extent, World {
	/**
	 * Returns false for every position and block, so callers counting changed blocks record none.
	 */
	@Override
	public boolean setBlock(Vector pt, BlockStateHolder block) throws WorldEditException {
		return false;
	}

	@Override
	public BlockState getBlock(Vector position) {
		return null;
	}

	@Override
	public BaseBlock getFullBlock(Vector position) {
		return null;
	}

	@Override
	public BaseBiome getBiome(Vector2D position) {
		return null;
	}

	@Override
	public Operation commit() {
		return null;
	}

	@Override
	public boolean setBiome(Vector2D position, BaseBiome biome) {
		return false;
	}

	@Override
	public Entity createEntity(Location location, BaseEntity entity) {
		return null;
	}

	@Override
	public List<? extends Entity> getEntities() {
		return null;
	}

	@Override
	public List<? extends Entity> getEntities(Region region) {
		return null;
	}

	@Override
	public Vector getMaximumPoint() {
		return null;
	}

	@Override
	public Vector getMinimumPoint() {
		return null;
	}

	@Override
	public void checkLoadedChunk(Vector pt) {
	}

	@Override
	public boolean clearContainerBlockContents(Vector pt) {
		return false;
	}

	@Override
	public Mask createLiquidMask() {
		return null;
	}

	@Override
	public void dropItem(Vector pt, BaseItemStack item) {

	}

	@Override
	public void dropItem(Vector pt, BaseItemStack item, int count) {

	}

	@Override
	public void fixAfterFastMode(Iterable<BlockVector2D> chunks) {

	}

	@Override
	public void fixLighting(Iterable<BlockVector2D> chunks) {

	}

	@Override
	public boolean generateTree(TreeGenerator.TreeType type, EditSession editSession, Vector pt)
			throws MaxChangedBlocksException {
		return false;
	}

	@Override
	public int getBlockLightLevel(Vector pt) {
		return 0;
	}

	@Override
	public int getMaxY() {
		return 0;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public long getRemainingWeatherDuration() {
		return 0;
	}

	@Override
	public WeatherType getWeather() {
		return null;
	}

	@Override
	public boolean playEffect(Vector position, int type, int data) {
		return false;
	}

	@Override
	public boolean queueBlockBreakEffect(Platform server, Vector position, BlockType blockType, double priority) {
		return false;
	}

	@Override
	public boolean regenerate(Region region, EditSession editSession) {
		return false;
	}

	@Override
	public boolean setBlock(Vector location, BlockStateHolder block, boolean notifyAndLight)
			throws WorldEditException {
		return false;
	}

	@Override
	public void setWeather(WeatherType weatherType) {

	}

	@Override
	public void setWeather(WeatherType weatherType, long duration) {

	}

	@Override
	public void simulateBlockMine(Vector pt) {

	}

	@Override
	public boolean useItem(Vector position, BaseItem item, Direction face) {
		return false;
	}
	
}
