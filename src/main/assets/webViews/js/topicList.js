// Topic list pages (questionList, homeWorkTopicList, liveMath/liveEnglishTopicDetailList).
// Native code hands in a JsBundleEntity as JSON (getQuestionDetail(bundle) / getData(bundle)):
// type, name, list_total, subject_id, exam_id, semester, paper_id, home_work_status, topic_list
// (topics, or groups of topics). A tap on a topic calls the bridge registered as JsTopicListener:
// onItemClick("topicId,subjectId,type,recordId,topicParams,topicParamsNo,topicCount,topicNo").
// Reaching the end of the list asks for the next page with onLoad(type) while fewer than
// list_total topics are shown, else tells onNoMore(); bridges without these methods are left alone.
var TopicList = (function () {
    var bundle = null;
    var asked = false;

    function text(v) {
        return v === undefined || v === null || v === 'null' ? '' : String(v);
    }

    function topicsOf(b) {
        var list = b.topic_list || [], out = [];
        for (var i = 0; i < list.length; i++) {
            out = out.concat(Array.isArray(list[i]) ? list[i] : [list[i]]);
        }
        return out;
    }

    function option(i, content) {
        return '<div class="option">' + String.fromCharCode(65 + i) + '. ' + text(content) + '</div>';
    }

    function optionsHtml(t) {
        var options = t.topic_option || t.options || [], html = '';
        for (var i = 0; i < options.length; i++) {
            var o = options[i];
            if (o && o.option) {
                // English: a small question with its own choices
                html += '<div class="small">' + text(o.title);
                for (var j = 0; j < o.option.length; j++) html += option(j, o.option[j]);
                html += '</div>';
            } else {
                html += option(i, o && o.option_content !== undefined ? o.option_content : o);
            }
        }
        return html;
    }

    // recordId: the paper (homework, practice) or the id the list was opened with (chapter);
    // topicParams: semester or chapter type; topicParamsNo: exam id; topicCount: homework status.
    function clickArgs(b, t) {
        return [text(t.topic_id), text(b.subject_id || t.subject_id), b.type,
            text(b.paper_id) || text(b.exam_id), text(b.semester), text(b.exam_id),
            b.home_work_status || 0, text(t.topic_no || t.no) || '0'].join(',');
    }

    function show(b) {
        if (!b) return;
        bundle = typeof b === 'string' ? JSON.parse(b) : b;
        asked = false;
        document.getElementById('name').innerHTML = text(bundle.name);
        var list = document.getElementById('list'), topics = topicsOf(bundle);
        list.innerHTML = '';
        for (var i = 0; i < topics.length; i++) {
            var t = topics[i], item = document.createElement('div');
            item.className = 'topic';
            item.innerHTML = '<div class="no">' + text(t.topic_no || t.no) + '</div>'
                + '<div class="title">' + text(t.topic_title) + '</div>' + optionsHtml(t);
            item.setAttribute('data-click', clickArgs(bundle, t));
            item.onclick = function () {
                window.JsTopicListener.onItemClick(this.getAttribute('data-click'));
            };
            list.appendChild(item);
        }
        document.getElementById('empty').style.display = topics.length ? 'none' : 'block';
    }

    window.onscroll = function () {
        var bridge = window.JsTopicListener;
        if (!bundle || !bridge || asked || window.innerHeight + window.scrollY < document.body.scrollHeight - 2) return;
        asked = true;
        if (topicsOf(bundle).length < bundle.list_total) {
            if (bridge.onLoad) bridge.onLoad(bundle.type);
        } else if (bridge.onNoMore) {
            bridge.onNoMore();
        }
    };

    return {show: show};
})();
