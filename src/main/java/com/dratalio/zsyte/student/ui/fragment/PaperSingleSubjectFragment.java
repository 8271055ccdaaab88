/*
 * Builds one tabbed ViewPager page per school subject after loading the subject list and then the
 * semester list. onStatusRetry calls loadSubjects, and only a non-empty subject list goes on to
 * loadSemesters. loadSemesters stores the semesters and the current semester on MainActivity,
 * writes a short semester label there, then makes one SingleSubjectChildFragment per subject.
 * Empty results show the Empty status and network errors show Error. The host must be a
 * MainActivity, which lazyLoadData casts before the first request.
 */
package com.dratalio.zsyte.student.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.report.SingleSubjectPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SchoolSubjectBody;
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.net.entity.SemesterEntity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.api.NetworkManager;

import utils.AppUtils;

public class PaperSingleSubjectFragment extends BaseFragment {

    @BindView(R.id.subject_tabLayout)
    TabLayout subjectTabLayout;
    @BindView(R.id.subject_viewPaper)
    ViewPager subjectViewPaper;

    /**
     * Host cast to MainActivity; loadSemesters writes the shared semester state onto it.
     */
    private MainActivity activity;
    private List<SchoolSubjectEntity.SubjectListBean> subjectList = new ArrayList<>();
    /**
     * Filled in subject order and handed to the pager adapter together with subjectList, so the
     * two lists line up index by index.
     */
    public List<SingleSubjectChildFragment> childFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paper_single_subject;
    }

    @Override
    protected void lazyLoadData() {
        activity = (MainActivity) getActivity();
        onStatusRetry();
    }


    /**
     * Takes the subject entity from loadSubjects, so the pager is built only after both responses
     * have arrived.
     */
    public void loadSemesters(SchoolSubjectEntity entity) {
        request("exam/get-all-semester",
                NetworkManager.getService(StudentApi.class).getAllSemesters(),
                new StatusDataCallback<List<SemesterEntity>>(BugLogManager.buildBugLog("exam/get-all-semester", null)) {
                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onDataLoaded(List<SemesterEntity> data) {
                        // While the host is finishing, the status and the pager are left
                        // unchanged.
                        if (hostActivity.isFinishing()) return;
                        if (data.isEmpty()) {
                            showStatus("StatusLayout:Empty");
                            return;
                        }
                        activity.semesters = data;
                        // The loop does not stop early, so the last semester with status 1 wins;
                        // the first semester is used only if currentSemester is still null
                        // afterwards.
                        for (SemesterEntity semesterEntity : activity.semesters) {
                            if (semesterEntity.getStatus() == 1) {
                                activity.currentSemester = semesterEntity;
                            }
                        }
                        if (activity.currentSemester == null) {
                            activity.currentSemester = activity.semesters.get(0);
                        }
                        // The label keeps the first four and the last two characters of the name,
                        // e.g. "ABCDEFGH" gives "ABCD...GH"; a name shorter than four characters
                        // makes substring throw.
                        String startTime = activity.currentSemester.getSemesterName().substring(0, 4);
                        String endTime = activity.currentSemester.getSemesterName().substring(activity.currentSemester.getSemesterName().length() - 2);
                        activity.semesterLabel.setText(startTime + "..." + endTime);
                        showStatus("StatusLayout:Success");
                        // Both lists are only appended to here and are never cleared.
                        subjectList.addAll(entity.getSubjectList());
                        for (SchoolSubjectEntity.SubjectListBean bean : subjectList){
                            childFragments.add(SingleSubjectChildFragment.newInstance(bean.getSubjectId()));
                        }
                        SingleSubjectPagerAdapter subjectPagerAdapter = new SingleSubjectPagerAdapter(getChildFragmentManager(),
                                subjectList,childFragments);
                        subjectViewPaper.setAdapter(subjectPagerAdapter);
                        subjectTabLayout.setupWithViewPager(subjectViewPaper);
                        // The offscreen limit equals the page count, so every subject page is kept
                        // instead of being recreated while swiping.
                        subjectViewPaper.setOffscreenPageLimit(subjectPagerAdapter.getCount());
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        // The parent handles the error first, then the Error status is shown.
                        super.onNetWorkError(e);
                        showStatus("StatusLayout:Error");
                    }
                });
    }

    /**
     * The request chain starts here; semesters are requested only after a non-empty subject list
     * comes back.
     */
    public void loadSubjects() {
        request("school-subject/get-subject",
                NetworkManager.getService(StudentApi.class).getSchoolSubject(new SchoolSubjectBody(0)),
                new StatusDataCallback<SchoolSubjectEntity>(BugLogManager.buildBugLog("school-subject/get-subject", null)) {
                    @Override
                    protected void onEmpty() {
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    protected void onDataLoaded(SchoolSubjectEntity data) {
                        // A null entity or an empty subject list falls through to the Empty
                        // status.
                        if (!AppUtils.isNull(data) && !AppUtils.isListEmpty(data.getSubjectList())) {
                            loadSemesters(data);
                            return;
                        }
                        showStatus("StatusLayout:Empty");
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        showStatus("StatusLayout:Error");
                    }
                });
    }

    /**
     * Retrying restarts from subjects, so both requests run again.
     */
    @Override
    protected void onStatusRetry() {
        loadSubjects();
    }
}
