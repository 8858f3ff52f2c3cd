package com.altetor.aer;

import android.content.Context;
import android.widget.MediaController;

public class MusicController extends MediaController {
    /**
     * Only this constructor exists, so the controller cannot be inflated from layout XML.
     */
    public MusicController(Context c){
        super(c);
    }

    // Keeps the controller visible at all times.
    @Override
    public void hide(){}
}
