package app.tree.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Animates the rows a tree inserts or removes when a node expands or collapses.
 */
public class TreeItemAnimator extends DefaultItemAnimator {
}
