/*
 * RecyclerView setup helpers that install a layout manager and an adapter in one call. Most of
 * them return the same RecyclerView, so calls can be chained. setupGridAdapter and
 * setupLinearAdapter instead return Unit and also mark the view as fixed-size. noItemAnimations
 * and withItemDecoration change an existing view and can be chained around the setup calls.
 */
package app.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import decoration.DividerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter

val RecyclerView.noItemAnimations: RecyclerView
    get() = apply {
        // Sets the add, change and remove durations to zero. With a null animator nothing changes
        // and the view is still returned. The cast needs the animator to be a SimpleItemAnimator,
        // or it throws.
        itemAnimator?.apply {
            addDuration = 0
            changeDuration = 0
            removeDuration = 0
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

/**
 * Builds a new DividerBuilder from the view's context, runs the caller's block on it and adds it
 * as a decoration, so each call adds one more divider.
 */
inline fun RecyclerView.withItemDecoration(configuration: DividerBuilder.() -> Unit): RecyclerView =
    apply { addItemDecoration(DividerBuilder(context).apply(configuration)) }

fun RecyclerView.setupGridAdapter(mAdapter: RecyclerView.Adapter<*>, columns: Int) =
    mAdapter.run {
        // Inside run, this is the adapter, but layoutManager, context and setHasFixedSize resolve
        // to the RecyclerView receiver. The block ends in an assignment, so the function returns
        // Unit.
        layoutManager = GridLayoutManager(context, columns)
        setHasFixedSize(true)
        adapter = this@run
    }

fun RecyclerView.setupLinearAdapter(mAdapter: RecyclerView.Adapter<*>) =
    mAdapter.run {
        layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        setHasFixedSize(true)
        adapter = this@run
    }

fun RecyclerView.setupGridBaseAdapter(
    baseAdapter: BaseQuickAdapter<*, *>,
    columns: Int,
    orientation: Int,
): RecyclerView =
    apply {
        // The orientation is passed straight through, and false keeps the layout unreversed.
        layoutManager = GridLayoutManager(context, columns, orientation, false)
        adapter = baseAdapter
    }

fun RecyclerView.setupHorizontalAdapter(
    baseAdapter: BaseQuickAdapter<*, *>,
): RecyclerView =
    apply {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapter = baseAdapter
    }

fun RecyclerView.setupLinearBaseAdapter(
    baseAdapter: BaseQuickAdapter<*, *>,
): RecyclerView =
    apply {
        layoutManager = LinearLayoutManager(context)
        adapter = baseAdapter
    }
