/*
 * Interface holding one static recipe-writer method whose body is empty.
 */
package com.galvovia.buildhouse.interfaces;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;

public interface IRecipeBuilder {
    /**
     * Static interface methods are not inherited, so this must be called as
     * IRecipeBuilder.buildRecipe, and as written it does nothing.
     */
    static void buildRecipe(Consumer<FinishedRecipe> pWriter) {};
}
