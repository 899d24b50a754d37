package app.points;

import android.view.View;

import click.SafeClickListener;

/**
 * Consumes clicks on the view it is set on and does nothing.
 * Attached where a click must be absorbed without any effect.
 */
public final class EmptyClickListener extends SafeClickListener {
    @Override
    public void onClick(View v) {
        // 什么都不做，拦截事件
    }
}
