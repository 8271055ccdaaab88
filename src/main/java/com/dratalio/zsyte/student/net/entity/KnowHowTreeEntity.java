/*
 * Models a tree fixed at three levels, read by Gson from nested childs arrays. A root node holds
 * ChildsBeanX nodes, each of those holds ChildsBean leaves, and only the leaves carry a
 * video_count. Every level repeats the same id, name, parent and ordering fields as Strings. The
 * types set the depth, so a childs array inside a leaf is not read, and each missing childs key
 * gives a null list.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowHowTreeEntity {

    /**
     * Null, not empty, when childs is absent. Code that walks the tree must check each level
     * before iterating.
     */
    private List<ChildsBeanX> childs;
    private String depth;
    private String id;
    private String name;
    private String pKey;
    private String pParentId;
    @SerializedName("parent_id")
    private String parentId;
    private String round;
    /**
     * sort_order is a String, so ordering nodes by it compares text: "10" sorts before "9" unless
     * the caller first parses it to a number.
     */
    @SerializedName("sort_order")
    private String sortOrder;

    public List<ChildsBeanX> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBeanX> childs) {
        this.childs = childs;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPKey() {
        return pKey;
    }

    public void setPKey(String pKey) {
        this.pKey = pKey;
    }

    public String getPParentId() {
        return pParentId;
    }

    public void setPParentId(String pParentId) {
        this.pParentId = pParentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Middle level with the same fields as the root. Its childs list holds ChildsBean leaves
     * rather than further ChildsBeanX nodes, and it is null when the key is missing.
     */
    public static class ChildsBeanX {

        private List<ChildsBean> childs;
        private String depth;
        private String id;
        private String name;
        private String pKey;
        private String pParentId;
        @SerializedName("parent_id")
        private String parentId;
        private String round;
        @SerializedName("sort_order")
        private String sortOrder;

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public String getDepth() {
            return depth;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPKey() {
            return pKey;
        }

        public void setPKey(String pKey) {
            this.pKey = pKey;
        }

        public String getPParentId() {
            return pParentId;
        }

        public void setPParentId(String pParentId) {
            this.pParentId = pParentId;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getRound() {
            return round;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        /**
         * Leaf level with no childs field, so Gson skips any deeper array in the JSON for these
         * nodes.
         */
        public static class ChildsBean {

            private String depth;
            private String id;
            private String name;
            private String pKey;
            private String pParentId;
            @SerializedName("parent_id")
            private String parentId;
            private String round;
            @SerializedName("sort_order")
            private String sortOrder;

            /**
             * The only int on any level of the tree. It reads 0 both when video_count is 0 and
             * when the key is missing, and a non-numeric value aborts the whole tree parse.
             */
            @SerializedName("video_count")
            private int videoCount;

            public String getDepth() {
                return depth;
            }

            public void setDepth(String depth) {
                this.depth = depth;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPKey() {
                return pKey;
            }

            public void setPKey(String pKey) {
                this.pKey = pKey;
            }

            public String getPParentId() {
                return pParentId;
            }

            public void setPParentId(String pParentId) {
                this.pParentId = pParentId;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getRound() {
                return round;
            }

            public void setRound(String round) {
                this.round = round;
            }

            public String getSortOrder() {
                return sortOrder;
            }

            public void setSortOrder(String sortOrder) {
                this.sortOrder = sortOrder;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public void setVideoCount(int videoCount) {
                this.videoCount = videoCount;
            }
        }
    }
}
