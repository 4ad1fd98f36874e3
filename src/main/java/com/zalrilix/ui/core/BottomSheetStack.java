package com.zalrilix.ui.core;

import com.zalrilix.ui.core.widget.BottomSheet;

import java.util.ArrayDeque;

/**
 * Shared by controllers to decide which sheet holds focus for the back key.
 */
public class BottomSheetStack {
    private ArrayDeque<BottomSheet> sheetStack = new ArrayDeque<>();

    /**
     * Pushes a sheet to be in charge of the back button functionality
     * @param sheet the sheet to push
     */
    public void push(BottomSheet sheet) {
        sheetStack.push(sheet);
    }

    /**
     * Pops the top sheet from the stack and gives focus to the sheet below it, if any.
     */
    public void pop(){
        // Popping an empty stack does nothing. peek then returns null, and focus is left alone.
        if (sheetStack.size() > 0) {
            sheetStack.pop();
        }

        BottomSheet topSheet = sheetStack.peek();
        if (topSheet != null) {
            topSheet.requestFocus();
        }
    }
}
