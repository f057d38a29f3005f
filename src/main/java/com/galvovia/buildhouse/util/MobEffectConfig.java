/*
 * Pairs a MobEffect with a duration, an amplifier and a KeyDown value, all final and set once. The
 * three-argument constructor fills KeyDown with Empty.
 */
package com.galvovia.buildhouse.util;

import net.minecraft.world.effect.MobEffect;

public class MobEffectConfig {
	
	private final MobEffect                      effect;
	private final int                      duration;
	private final int                      amplifier;
	private final MobEffectConfig.KeyDown keyDown;
	
	public MobEffectConfig (MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, MobEffectConfig.KeyDown.Empty);
	}
	
	public MobEffectConfig (MobEffect effect, int duration, int amplifier, MobEffectConfig.KeyDown keyDown) {
		this.effect    = effect;
		this.duration  = duration;
		this.amplifier = amplifier;
		this.keyDown   = keyDown;
	}
	
	public MobEffect effect () {
		return this.effect;
	}
	
	public int duration () {
		return this.duration;
	}
	
	public int amplifier () {
		return this.amplifier;
	}
	
	public MobEffectConfig.KeyDown keyDown () {
		return this.keyDown;
	}
	
	/**
	 * Each constant carries an int code from 0 to 3, read through key(). Empty (0) is what the
	 * shorter constructor uses.
	 */
	public enum KeyDown {
		Empty(0), Control(1), Shift(2), Alt(3);
		
		final int key;
		
		KeyDown (int key) {
			this.key = key;
		}
		
		public int key () {
			return this.key;
		}
	}
}
