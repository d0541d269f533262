/*
 * Tree generator kinds; PlaceTree dispatches on the player's selected value.
 */
package me.obnovan.treegenerator.generate;

public enum TreeState {
    FRACTAL,
    LSYSTEM
}
