// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;

/**
 * A grid of cells, one row high each, spanning one or more columns. {@link #m_264036_} sizes each
 * column to its widest single-column cell (plus padding; a spanning cell too wide for its columns
 * widens the last one), each row to its highest cell, and places every element in its cell by its
 * padding and alignment. Moving the grid moves its elements.
 */
public class GridLayout implements LayoutElement {
    private final List<Cell> cells = new ArrayList<>();
    private final LayoutSettings defaults = new LayoutSettings();
    private int x;
    private int y;
    private int width;
    private int height;

    private record Cell(LayoutElement element, int row, int column, int columns, LayoutSettings settings) {
    }

    /** defaultCellSetting: the settings every cell starts from; changes apply to later cells. */
    public LayoutSettings m_264211_() {
        return defaults;
    }

    /** createRowHelper: fills rows of the given number of columns left to right. */
    public RowHelper m_264606_(int columns) {
        return new RowHelper(columns);
    }

    /** arrangeElements */
    public void m_264036_() {
        int rows = 0;
        int columns = 0;
        for (Cell c : cells) {
            rows = Math.max(rows, c.row + 1);
            columns = Math.max(columns, c.column + c.columns);
        }
        int[] colWidth = new int[columns];
        int[] rowHeight = new int[rows];
        for (Cell c : cells) {
            LayoutSettings s = c.settings;
            rowHeight[c.row] = Math.max(rowHeight[c.row], c.element.m_93694_() + s.paddingTop + s.paddingBottom);
            if (c.columns == 1)
                colWidth[c.column] = Math.max(colWidth[c.column], outerWidth(c));
        }
        for (Cell c : cells) {
            int missing = outerWidth(c) - span(colWidth, c.column, c.columns);
            if (c.columns > 1 && missing > 0)
                colWidth[c.column + c.columns - 1] += missing;
        }
        for (Cell c : cells) {
            LayoutSettings s = c.settings;
            LayoutElement e = c.element;
            int cellWidth = span(colWidth, c.column, c.columns) - s.paddingLeft - s.paddingRight;
            int cellHeight = rowHeight[c.row] - s.paddingTop - s.paddingBottom;
            e.m_252865_(x + span(colWidth, 0, c.column) + s.paddingLeft + (int) ((cellWidth - e.m_5711_()) * s.xAlignment));
            e.m_253211_(y + span(rowHeight, 0, c.row) + s.paddingTop + (int) ((cellHeight - e.m_93694_()) * s.yAlignment));
        }
        width = span(colWidth, 0, columns);
        height = span(rowHeight, 0, rows);
    }

    private static int outerWidth(Cell c) {
        return c.element.m_5711_() + c.settings.paddingLeft + c.settings.paddingRight;
    }

    private static int span(int[] sizes, int from, int count) {
        int sum = 0;
        for (int i = from; i < from + count; i++)
            sum += sizes[i];
        return sum;
    }

    @Override
    public void m_264134_(Consumer<AbstractWidget> visitor) {
        for (Cell c : cells)
            c.element.m_264134_(visitor);
    }

    @Override
    public void m_252865_(int x) {
        for (Cell c : cells)
            c.element.m_252865_(c.element.m_252754_() + x - this.x);
        this.x = x;
    }

    @Override
    public void m_253211_(int y) {
        for (Cell c : cells)
            c.element.m_253211_(c.element.m_252907_() + y - this.y);
        this.y = y;
    }

    @Override
    public int m_252754_() {
        return x;
    }

    @Override
    public int m_252907_() {
        return y;
    }

    @Override
    public int m_5711_() {
        return width;
    }

    @Override
    public int m_93694_() {
        return height;
    }

    /** Adds elements row by row; an element that does not fit in what is left of a row starts the next one. */
    public class RowHelper {
        private final int columns;
        private int index;

        RowHelper(int columns) {
            this.columns = columns;
        }

        /** addChild, one column */
        public <T extends LayoutElement> T m_264139_(T element) {
            return m_264108_(element, 1);
        }

        /** addChild, several columns */
        public <T extends LayoutElement> T m_264108_(T element, int occupiedColumns) {
            return m_264276_(element, occupiedColumns, m_264551_());
        }

        /** addChild, several columns, own settings */
        public <T extends LayoutElement> T m_264276_(T element, int occupiedColumns, LayoutSettings settings) {
            if (index % columns + occupiedColumns > columns)
                index += columns - index % columns;
            cells.add(new Cell(element, index / columns, index % columns, occupiedColumns, settings));
            index += occupiedColumns;
            return element;
        }

        /** newCellSettings: a copy of the grid's default cell settings */
        public LayoutSettings m_264551_() {
            return defaults.copy();
        }
    }
}
