package contract;

import com.dratalio.zsyte.student.ui.fragment.TopicListFragment;

/**
 * Loads the topics of a report for a topic-list page: the page registers itself (on refresh) and
 * the presenter reloads and fills it.
 */
public interface TopicListPresenter {
    void setTopicListFragment(TopicListFragment fragment);
}
