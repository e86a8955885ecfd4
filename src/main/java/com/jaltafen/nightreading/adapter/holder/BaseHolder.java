package com.jaltafen.nightreading.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltafen.nightreading.adapter.ItemHolder;

/**
 * Base for item holders. createView must run before findView or getContext, because both are null
 * until then.
 */
public abstract class BaseHolder<T> implements ItemHolder<T> {
	private Context context;
	/** Holder root view */
	private View rootView;
	
	/**
	 * Inflates with attachToRoot false so the parent's layout params apply, but the caller still
	 * attaches the view.
	 */
	@Override
	public View createView(ViewGroup parent) {
		rootView = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
		context = parent.getContext();
		return rootView;
	}
	
	/**
	 * Subclasses return the layout inflated once per holder in createView.
	 */
	protected abstract int getLayoutRes();
	
	protected Context getContext() {
		return context;
	}
	
	/**
	 * Find child view
	 *
	 * @param id res id
	 * @return child view if not found return null
	 */
	protected <V extends View> V findView(int id) {
		// Throws NullPointerException if it is called before createView has set rootView.
		return rootView.findViewById(id);
	}
	
	/**
	 * There is nothing to release by default. Subclasses override it when they hold resources.
	 */
	@Override
	public void recycle() {
	
	}

	@Override
	public void onItemClicked() {
	}
}
