/*
 * Abstract base for one layer of ad loading: it keeps its loaders in a doubly linked list
 * (firstLoader to lastLoader through each loader's prev/next links) and links to further layers of
 * the same class through nextGroup. Subclasses supply the show, timeout, release and
 * current-loader behaviour through the abstract hooks. The base edits the list, ranks loaders by
 * ecpm, then priority, then seq, and checks the shared pool and the fallback pool for a loader
 * that can stand in for or beat the real-time result. It also matches ecpm values to waterfall
 * segments and copies them down the group chain. Every list edit is appended to trace, which is
 * sent with the error report when a loop is found in the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderGroup {

    /**
     * Head of the list. Null means the group is empty (isEmpty). getLoaderCount, indexOf,
     * getFirstUnloaded and the other walks all start here.
     */
    public AdLoader firstLoader;   // ecpm顺序排序的广告加载数据链表
    /**
     * Tail of the list, used by addAdLoader to append without walking. addAdLoader reads it only
     * when firstLoader is non-null.
     */
    public AdLoader lastLoader;    // ecpm顺序排序的广告加载数据链表
    /**
     * Cleared by release(), after which notifyError does nothing.
     */
    @Nullable
    public AdGroupListener listener;
    @Nullable
    public final String strategyId; // 策略ID

    // 操作日志记录
    public StringBuffer trace;

    // logTag & 环境变量
    public final Context context;
    /**
     * Passed into EcpmSegments.findSegment when segments are matched.
     */
    public final int loadTimeout;
    /**
     * Replaced in the constructor with the slot id followed by "_GROUP".
     */
    public String logModule = "GROUP";
    public String logTag;
    public boolean cacheEnabled = false;
    public boolean secureEnabled = false;
    public final int adType;

    /**
     * Backs both isFinished and isLoadDone.
     */
    public boolean finished = false;
    public boolean expired = false;

    // 连接的下一个Group
    public AdLoaderGroup nextGroup;

    /**
     * Set by release(); it is not reset anywhere in this class.
     */
    public boolean released = false;
    public boolean running = false;

    /**
     * Source of the slot id, floor, channel list, pool storage and the per-group segment store
     * that this group uses.
     */
    public final AdLoader2 adSlot;

    /**
     * Key under which the slot stores this group's segment. It also scopes findLoaderById,
     * removeFromSlot and the match in checkLoaderLoaded.
     */
    public String groupKey;

    /**
     * generateEcpmSegments gives each loader in the list its own segment only when this is 0.
     */
    public final int type;

    /**
     * Key for SharePoolManager queries and for AdSwitches.recordMiss in generateEcpmSegments.
     */
    public final String poolKey;
    public final AdConfig3 loadStrategy;

    /**
     * Set true only when checkFromShareAdPool fills an empty real-time result, from the share pool
     * or the fallback pool. It stays false when a lower-ecpm loader is merely replaced.
     */
    public boolean fromSharePool = false;
    /**
     * Defaults to false and is not set by the constructor. processLoader sends a load-result event
     * only when it is true.
     */
    public boolean reportEnabled = false;
    public long cacheTime = 0L;

    public AdGroupConfig.StrategyLevel strategyLevel;

    public List<AdLoader> loaderList;

    //自动策略相关
    public final String sourceKey;
    /**
     * Written by generateEcpmSegments: each ecpm key maps to its matched segment or to null. It is
     * null when the ecpm map passed in was empty.
     */
    public Map<String, EcpmSegments.EcpmSegment> segmentMap;
    /**
     * Same value as the slot id. checkFromShareAdPool uses it as the pool key when it returns a
     * displaced loader to the pool.
     */
    public final String unitKey;
    public int groupLevel;
    public boolean pendingFlag;
    /**
     * Read once here, so later changes to AdSwitches are not seen by this group.
     */
    public boolean switchEnabled;

    /**
     * configuration.getAdSlot() must be non-null. The constructor dereferences it for unitKey and
     * logModule, so a null slot throws NullPointerException.
     */
    public AdLoaderGroup(AdGroupConfig configuration) {
        this.adSlot = configuration.getAdSlot();
        this.groupKey = configuration.getGroupKey();
        this.type = configuration.getType();
        this.poolKey = configuration.getPoolKey();
        this.sourceKey = configuration.getSourceKey();
        this.unitKey = adSlot.getSlotId();
        this.listener = configuration.getListener();
        this.loadStrategy = configuration.getLoadStrategy();
        this.context = configuration.getContext();
        this.loadTimeout = configuration.getLoadTimeout();
        this.strategyLevel = configuration.getStrategyLevel();
        this.groupLevel = configuration.getGroupLevel();

        this.running = false;
        this.logModule = this.adSlot.getSlotId() + "_GROUP";
        this.loaderList = new ArrayList<>();
        this.switchEnabled = AdSwitches.getInstance().isEnabled();
        this.trace = new StringBuffer();

        this.cacheEnabled = configuration.isCacheEnabled();
        this.secureEnabled = configuration.isSecure();
        this.strategyId = configuration.getStrategyId();
        this.adType = configuration.getAdType();

        this.expired = false;
    }

    /**
     * 对此AdLoader进行处理，并在开启上报时记录加载结果
     */
    private void processLoader(AdLoader loader) {
        // prepare() runs before the flag is set and before the subclass hook, so onLoaderProcessed
        // receives a prepared loader.
        if (loader.processed) return; // 防止重复处理
        loader.prepare();
        loader.processed = true;

        onLoaderProcessed(loader);

        // The subclass hook has already run whether or not reporting is on. The event uses fixed
        // false flags and the current time in milliseconds.
        if (reportEnabled) {
            AdTracker.getInstance().trackLoadResult(
                    false,
                    loader.getAdInfo().getAdPosId(),
                    loader.getChannelName(),
                    loader.getAdInfo().getPlatformId(),
                    loader.getCodeId(),
                    loader.getSourceId(),
                    loader.getAdInfo().getScene(),
                    loader.getAdInfo().getEntryType(),
                    false,
                    System.currentTimeMillis()
            );
        }
    }

    // 缓存广告的处理，不做上报
    private void processCached(AdLoader loader) {
        // Shares the processed flag with processLoader, so a loader handled by either path is
        // skipped by the other.
        if (loader.processed) return; // 防止重复处理
        loader.prepare();
        loader.processed = true;

        onCachedLoader(loader);
    }

    /**
     * 插入AdLoader：将AdLoader插入已有链表头部，更新相关属性
     */
    public void insertFirstAdLoader(AdLoader newAdLoader) {
        trace.append("-> insertFirstAdLoader([").append(newAdLoader.getCodeId()).append(", ").append(newAdLoader.getSeq()).append("]); ");
        // Returning here keeps the head from being unlinked and relinked onto itself.
        if (newAdLoader == firstLoader) return;
        trace.append("call deleteAdLoader in insertFirstAdLoader(); ");
        // Unlinks the loader from whichever group owns it, without releasing it (false), so it
        // does not stay at its old position as well.
        deleteAdLoader(newAdLoader, false);

        if (firstLoader != null) {
            firstLoader.setPrev(newAdLoader);
            newAdLoader.setNext(firstLoader);
            // An old head with no next was the only node, so it becomes the tail. Otherwise the
            // tail is unchanged.
            if (firstLoader.getNext() == null) {
                lastLoader = firstLoader;
            }
        } else {
            // Empty list: the new loader becomes both head and tail.
            newAdLoader.setPrev(null);
            newAdLoader.setNext(null);
            lastLoader = newAdLoader;
        }

        firstLoader = newAdLoader;
        firstLoader.setGroup(this);
        // indexOf walks from the head, so the index stored here is 0.
        firstLoader.setIndex(indexOf(firstLoader));
    }

    /**
     * 处理ShowCallback的触发逻辑
     */
    public abstract void onLoaderProcessed(AdLoader loader);

    /**
     * 竞价胜出但低于门槛值时，通知错误并上报
     */
    public void onBelowFloor(AdLoader topLoader) {
        // The listener gets error 515 even when topLoader is null. The failure report that follows
        // needs a loader to read ad info from.
        AdError2 error = new AdError2();
        error.setCode(515);
        error.setMessage("bid竟胜但低于门槛值");
        notifyError(error);
        if (topLoader == null) {
            return;
        }
        AdInfo2 adInfo = topLoader.getAdInfo();
        AdLoader2 adSlot = this.adSlot;
        AdReporter.reportFailure(adInfo, adSlot != null ? adSlot.getSlotId() : null, 515, "bid竟胜但低于门槛值");
    }

    public int getLoaderCount() {
        // Counts by following next links from the head. Unlike checkAllParentsProcessed, it has no
        // visited set.
        int count = 0;
        AdLoader curr = firstLoader;
        while (curr != null) {
            count++;
            curr = curr.getNext();
        }
        return count;
    }

    public void notifyError(AdError2 error) {
        if (listener != null) listener.onError(error);
    }

    public boolean checkFromShareAdPool(AdLoader topAdLoader) {
        // Returns true only when the list head was replaced by a pool loader. A null slot or a
        // slot not in normal mode returns false at once.
        if (adSlot != null) {
            if (!adSlot.isNormalMode()) {
                AppLogger.d(logModule, logTag + " !isNormalMode, 不需要检查共享池比价");
                return false;
            }

            // 检查共享池是否有合适的广告数据，若有比较ecpm，看是否有比当前竞价高的广告
            AdLoader shareAdLoader = LoaderCache.getInstance().getShareLoader(adSlot.getSlotId(), adSlot.getSlotId(), adSlot.getEcpmFloor(), false);
            if (shareAdLoader != null) {
                // Identity check: a share-pool loader whose slot is this very adSlot was added by
                // this request, so it is not treated as a competitor and the method returns false.
                if (shareAdLoader.getSlot() == adSlot) {
                    AppLogger.d(logModule, logTag + " 那这个共享池里面拿到的这个广告是这次请求放进去的");
                } else {
                    AppLogger.d(logModule, logTag + "加载完毕，检查共享池是否有比当前加载高的广告");
                    if (topAdLoader == null) { // 当前实时加载无广告返回
                        // The loader inserted comes from this second lookup, getCachedLoader, not
                        // the shareAdLoader used for the check above.
                        AdLoader cacheAdLoader = LoaderCache.getInstance().getCachedLoader(adSlot.getSlotId(), adSlot.getSlotId(), adSlot.getEcpmFloor());
                        if (cacheAdLoader != null) {
                            AppLogger.d(logModule, logTag + "当前实时加载无广告返回，直接使用共享池广告");
                            trace.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 1; ");
                            insertFirstAdLoaderForCache(cacheAdLoader);
                            fromSharePool = true;
                            return true;
                        }
                    } else if (topAdLoader.getEcpm() < shareAdLoader.getEcpm()) { // ecpm比实时加载返回最高的广告高
                        AppLogger.d(logModule, logTag + "共享池广告 ecpm 比实时加载返回最高的广告 高");

                        AdLoader cacheAdLoader = LoaderCache.getInstance().getCachedLoader(adSlot.getSlotId(), adSlot.getSlotId(), adSlot.getEcpmFloor());
                        if (cacheAdLoader != null) {
                            trace.append("call deleteAdLoader in checkFromShareAdPool(); ");
                            // removeLoader passes canReuse true, so release() is called on the
                            // loader if this group owns it. That happens before it is put back
                            // into the pool.
                            removeLoader(topAdLoader);

                            //由于该广告本次没有使用，因此重新丢回共享池复用
                            this.addToPool(this.unitKey, topAdLoader);
                            if (topAdLoader.getSlot() != null) {
                                // The loader is also stored on its own slot under its own group
                                // key, in addition to the unitKey entry above.
                                topAdLoader.getSlot().putInPoolByKey(topAdLoader.getGroupKey(), topAdLoader);
                            }

                            trace.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 2; ");
                            // fromSharePool is not set on this replacement path.
                            insertFirstAdLoaderForCache(cacheAdLoader);
                            return true;
                        }
                    }
                }
            } else {
                AppLogger.d(logModule, logTag + " 检查共享池无合适的广告缓存");

                // 判断是否配置了广告位开启兜底池
                boolean isFallbackPool = FallbackPoolManager.getInstance().isFallbackOpen(adSlot.getSlotId(), AdConfigs.findPositionConfig(adSlot.getSlotId()));

                // The fallback pool is used only when there is no real-time loader. With a
                // real-time loader and the fallback pool open, nothing is done and false is
                // returned.
                if (topAdLoader == null && isFallbackPool) { // 当前实时加载无广告返回且共享池为空，则检查是否有兜底池中的广告缓存
                    AppLogger.d(logModule, logTag + "当前实时加载无广告返回且共享池为空，开始检查兜底池的广告缓存");
                    AdLoader bestAdLoader = LoaderCache.getFallbackCache().selectBestReady(adSlot.getChannelList());
                    if (bestAdLoader != null) {
                        AppLogger.d(logModule, logTag + "有可用的兜底池广告：" + bestAdLoader.getCodeId() + ", ecpm : " + bestAdLoader.getBidEcpm());
                        trace.append("call insertFirstAdLoaderForCache in checkFromShareAdPool() 3; ");
                        insertFirstAdLoaderForCache(bestAdLoader);
                        fromSharePool = true;
                        return true;
                    }
                } else if (!isFallbackPool) {
                    AppLogger.i(logModule, "该广告位[" + adSlot.getSlotId() + "]未开始兜底池，不从兜底池查找可用广告");
                }
            }
        }
        return false;
    }

    public void appendChain(AdLoader startLoader, AdLoader targetLoader) {
        // Writes each code id followed by "->" from startLoader up to and including targetLoader.
        // Stopping at the target lets a looped list be printed without spinning. An unreachable
        // target prints to the end of the list.
        AdLoader ptr = startLoader;
        while (ptr != null) {
            trace.append(ptr.getCodeId()).append("->");
            if (ptr == targetLoader) {
                ptr = null;
                break;
            }
            ptr = ptr.getNext();
        }
    }

    public boolean allLoadedAndNotReady() {
        // True when every loader has loaded and none is ready, meaning all have finished without a
        // usable ad. An empty list returns true.
        AdLoader curr = firstLoader;
        while (curr != null) {
            if (!curr.loaded) {
                return false;
            }
            if (curr.ready) {
                return false;
            }
            curr = curr.getNext();
        }
        return true;
    }

    /**
     * 根据广告状态构建错误信息
     */
    public AdError2 buildError(AdLoader loader, boolean shown, boolean hasExposure) {
        String error = "";
        int code;

        // The message depends only on shown and error code 8. When not shown, the expired message
        // is used even if code 8 is set.
        if (shown) {
            if (loader.hasErrorCode(8)) {
                error = "请求号重复";
            } else {
                error = "该广告位已经展示过了";
            }
        } else {
            error = "该广告位已经过期了";
        }

        // Code 8 (set by checkMaterialRepeat) always maps to 605. Otherwise a loader neither shown
        // nor exposed gets -500, and all other cases get 503; for example, shown=false with
        // hasExposure=true gives the expired message with 503.
        if (loader.hasErrorCode(8)) {
            code = 605;
        } else if (!shown && !hasExposure) {
            code = -500;
        } else {
            code = 503;
        }

        return new AdError2(code, error);
    }

    /**
     * parentAdLoaderStratifyGroup 下 adLoader元素的移除
     */
    public void deleteAdLoader(AdLoader adLoader, boolean canReUse) {
        // The trace entry is written even when the loader is not in any list.
        trace.append("-> deleteAdLoader([").append(adLoader.getCodeId()).append(", ").append(adLoader.getSeq()).append("]); ");
        removeAdLoader(adLoader, canReUse);
    }

    public boolean isReadyUpTo(AdLoader adLoader) {
        // The list must be non-empty unless adLoader is the head, and adLoader must be non-null.
        // It returns false if an earlier loader has not loaded, or is ready but not shown.
        AdLoader loader = firstLoader;
        while (loader != adLoader) {
            if (!loader.loaded) {
                return false;
            }
            if (loader.ready && !loader.shown) {
                return false;
            }
            loader = loader.getNext();
            // The seq test runs after advancing, so a node with higher seq ends the walk
            // unchecked. For seqs 1, 2, 3 and a target with seq 2, only the seq-1 node is checked.
            if (loader == null || loader.getSeq() > adLoader.getSeq()) {
                break;
            }
        }
        return true;
    }

    public boolean checkAllParentsProcessed() {
        AdLoader loader = firstLoader;
        Set<AdLoader> set = new HashSet<>();
        while (loader != null) {
            // Returns false at the first loader that isLoaderValid rejects. Loaders after it are
            // not visited.
            if (!isLoaderValid(loader)) {
                return false;
            }
            // 检测链表是否出现闭环
            if (set.contains(loader)) {
                trace.append("==============！！allAdLoaderParentHasProcess【异常】：链表出现闭环，关键节点： ");
                appendChain(firstLoader, loader);
                trace.append(" =================");
                AdLoader prevLoader = loader.getPrev();
                if (prevLoader != null) {
                    prevLoader.setNext(null);
                }
                AdReporter.reportError(1, trace.toString());
                loader = null;
            } else {
                set.add(loader);
                loader = loader.getNext();
            }
        }
        return true;
    }

    /**
     * 只插入一条数据，并认领
     */
    public void insertFirstAdLoaderForCache(AdLoader adLoader) {
        trace.append("-> insertFirstAdLoaderForCache; ");
        // Head and tail both become this single loader. The loaders previously in the list are no
        // longer referenced from here, but their own links are left as they were.
        firstLoader = adLoader;
        lastLoader = firstLoader;
        // A loader that already has a group keeps that group. With no group, removeAdLoader
        // neither unlinks nor releases it, and only notes an anomaly in trace if it still has prev
        // or next links.
        if (adLoader.getGroup() == null) {
            // 未归属任何Group时，先移除再认领
            trace.append("call deleteAdLoader in insertFirstAdLoaderForCache(); ");
            removeLoader(adLoader);
            firstLoader = adLoader;
            lastLoader = firstLoader;
            adLoader.setGroup(this);
        }
    }

    public int indexOf(AdLoader loader) {
        // Returns -1 only for an empty list. A loader not in the list gets the list length: for A,
        // B, C, indexOf(B) is 1 and indexOf(X) is 3.
        AdLoader curr = firstLoader;
        if (curr == null) {
            return -1;
        }
        int index = 0;
        while (curr != null) {
            if (curr == loader) {
                break;
            } else {
                curr = curr.getNext();
            }
            index++;
        }
        return index;
    }

    /**
     * 从所属Group的链表中移除AdLoader
     */
    public final void removeAdLoader(AdLoader adLoader, boolean canReuse) {
        // Only the owning group's list is edited. A loader owned by another group is passed on to
        // that group, and a loader with no owner is left unchanged.
        if (adLoader == null) {
            return;
        }
        AdLoaderGroup parentAdLoaderStratifyGroup = adLoader.getGroup();
        if (parentAdLoaderStratifyGroup == this) {
            //找到对应的adLoader
            AdLoader targetAdLoader = firstLoader;
            // The head needs no search. Any other loader is looked up by following next links from
            // the head, and ends as null if it is not found.
            boolean needFind = firstLoader != adLoader;
            while (needFind && targetAdLoader != null) {
                if (targetAdLoader == adLoader) break;
                targetAdLoader = targetAdLoader.getNext();
            }
            if (needFind && targetAdLoader == firstLoader) {
                targetAdLoader = null;
            }

            if (targetAdLoader != null) {
                // The three cases cover the head (advance firstLoader), the tail (move lastLoader
                // back and cut its next link) and a middle node (join its neighbours). The removed
                // node's own links are cleared afterwards.
                if (targetAdLoader == firstLoader) {
                    firstLoader = targetAdLoader.getNext();
                } else if (targetAdLoader == lastLoader) {
                    lastLoader = targetAdLoader.getPrev();
                    if (targetAdLoader.getPrev() != null) {
                        targetAdLoader.getPrev().setNext(null);
                    }
                } else {
                    if (targetAdLoader.getPrev() != null) {
                        targetAdLoader.getPrev().setNext(targetAdLoader.getNext());
                    }
                    if (targetAdLoader.getNext() != null) {
                        targetAdLoader.getNext().setPrev(targetAdLoader.getPrev());
                    }
                }
                targetAdLoader.setPrev(null);
                targetAdLoader.setNext(null);
            }

            // release() runs whenever this group owns the loader and canReuse is true, even if the
            // loader was not found in the list.
            if (canReuse) {
                adLoader.release();
            }
        } else {
            if (parentAdLoaderStratifyGroup != null) {
                parentAdLoaderStratifyGroup.removeAdLoader(adLoader, canReuse);
            } else if (adLoader.getPrev() != null || adLoader.getNext() != null) {
                trace.append("==============！！deleteAdLoader【异常】：");
                trace.append("parentAdLoaderStratifyGroup == null =================");
            }
        }
    }

    public void clearAdLoaders(boolean canReUse) {
        // Only the head reference is dropped, and with canReUse the head is abandoned first. The
        // remaining loaders keep their links and their group.
        if (firstLoader == null) {
            return;
        }
        if (canReUse) {
            firstLoader.abandon();
        }
        firstLoader = null;
    }

    public void release() {
        // Marks this group and, through nextGroup, every later group as released and drops their
        // listeners. It does not call the abstract onRelease hook.
        released = true;
        listener = null;
        if (nextGroup != null) {
            nextGroup.release();
        }
    }

    /**
     * 从多个成功返回的广告中选择最佳的ready广告，默认根据ECPM优先
     *
     * @param loaderList 广告列表
     * @return 最优的广告
     */
    public AdLoader selectBestReady(List<AdLoader> loaderList) {
        AdLoader best = null;
        // Null or empty input returns null, as does a list with no ready loader.
        if (loaderList == null || loaderList.size() == 0) return best;

        for (AdLoader adLoader : loaderList) {
            if (!adLoader.ready) continue;
            if (best == null) {
                best = adLoader;
                continue;
            }
            // Ranking is higher ecpm, then higher priority, then higher seq, and a full tie keeps
            // the earlier entry. For example, (ecpm 50, priority 1, seq 2) loses to (50, 1, 5),
            // and both lose to (60, 0, 1).
            if (best.getEcpm() < adLoader.getEcpm()) {
                best = adLoader;
            } else if (best.getEcpm() == adLoader.getEcpm() && best.getPriority() < adLoader.getPriority()) {
                best = adLoader;
            } else if (best.getEcpm() == adLoader.getEcpm() && best.getPriority() == adLoader.getPriority() && best.getSeq() < adLoader.getSeq()) {
                best = adLoader;
            }
        }
        return best;
    }

    /**
     * 在链表尾部添加一个广告数据，并对相关引用对象赋值
     */
    public void addAdLoader(AdLoader adLoader) {
        trace.append("-> addAdLoader([").append(adLoader.getCodeId()).append(", ").append(adLoader.getSeq()).append("]); ");
        // The loader is not unlinked from any earlier list first, unlike insertFirstAdLoader, so
        // it should arrive without links.
        if (firstLoader == null) {
            firstLoader = adLoader;
        } else {
            lastLoader.setNext(adLoader);
            adLoader.setPrev(lastLoader);
        }
        lastLoader = adLoader;
        adLoader.setGroup(this);
        // indexOf walks from the head, so this costs one pass and stores the position, count minus
        // one.
        adLoader.setIndex(indexOf(adLoader));
    }

    /**
     * 根据ecpm分布情况，创建对应的广告加载数据自动分层
     */
    public void generateEcpmSegments(Map<String, Double> ecpmMap, AdLoaderGroup node) {
        AdLoader2.AdSlotCopy copy = new AdLoader2.AdSlotCopy(adSlot);
        EcpmSegments.EcpmSegment segment = null;
        Map<String, EcpmSegments.EcpmSegment> segments = null;

        // maxEcpm starts at 0, so if no value is above 0, maxKey stays "EMPTY", which is the key
        // the average is stored under.
        double maxEcpm = 0;
        String maxKey = "EMPTY";

        double avgEcpm = 0;
        if (ecpmMap.size() > 0) {
            double ecpmSum = 0;
            int count = 0;

            //计算平均ecpm
            for (Map.Entry<String, Double> entry : ecpmMap.entrySet()) {
                double ecpm = entry.getValue();
                String key = entry.getKey();
                // Negative values are left out of both max and average. For {a: 2.0, b: 4.0, c:
                // -1.0}, count is 2, the average is 3.0, and the max is 4.0 under key b.
                if (ecpm < 0) continue;
                count++;

                if (maxEcpm < ecpm) {
                    maxEcpm = ecpm;
                    maxKey = key;
                }
                ecpmSum += ecpm;
            }

            // Guarding on the sum avoids dividing by zero when every value is negative. In that
            // case the average stays 0.
            if (ecpmSum > 0) {
                avgEcpm = ecpmSum / count;
            }

            // Writes into the caller's map and replaces any existing "EMPTY" entry, so the loop
            // below also matches a segment for the average.
            ecpmMap.put("EMPTY", avgEcpm);  //放入ecpm平均值

            //开始匹配ecpm分层区段
            segments = new HashMap<>();
            for (Map.Entry<String, Double> entry : ecpmMap.entrySet()) {
                String key = entry.getKey();
                String prettyKey = key;
                EcpmSegments.EcpmSegment matchedSegment = null;

                if ("EMPTY".equals(key)) { //EMPTY记录的是平均ecpm，日志中显示为avg
                    prettyKey = "avg";
                }

                if (node != null) {
                    double ecpm = entry.getValue();
                    boolean isntEcpm = false;
                    // A negative value is looked up as maxEcpm instead. The segment it matches
                    // then records maxKey as its fallbackKey.
                    if (ecpm < 0) {
                        isntEcpm = true;
                        ecpm = maxEcpm;  //如果是负数，使用最大的ecpm
                    }

                    AppLogger.d(logModule, logTag + "开始生成自动策略ID[" + strategyId + "],[" + prettyKey + "]，bidEcpm：" + ecpm + " 所属的瀑布流Ecpm分段");

                    matchedSegment = EcpmSegments.findSegment(adType, strategyId, loadTimeout, ecpm, key);

                    //记录最高ecpm对应的分段，没有时取第一个
                    if (segment == null || key.equals(maxKey)) {
                        segment = matchedSegment;
                    }

                    if (matchedSegment == null) {
                        AppLogger.w(logModule, logTag + "自动策略ID[" + strategyId + "],[" + prettyKey + "], bidEcpm：" + ecpm + " 没有匹配到Ecpm分段");
                        // A miss is recorded against the pool key of node, the group passed in,
                        // not this group.
                        AdSwitches.getInstance().recordMiss(node.getPoolKey());
                    } else {
                        matchedSegment.maxEcpm = maxEcpm;
                        matchedSegment.avgEcpm = avgEcpm;
                        matchedSegment.maxKey = maxKey;
                        if (isntEcpm) {
                            matchedSegment.fallbackKey = maxKey;
                        }
                        AppLogger.d(logModule, logTag + "自动策略ID[" + strategyId + "],[" + prettyKey + "], bidEcpm：" + ecpm + " 匹配到瀑布流区段：" + matchedSegment.describe());
                        copy.addSegment(matchedSegment);
                    }
                }

                // When node is null, every key is stored with a null segment.
                segments.put(key, matchedSegment);
            }

            //普通类型时，为链表中每个广告设置分段
            if (type == 0) {
                AdLoader ptr = firstLoader;
                EcpmSegments.EcpmSegment newSegment = null;
                while (ptr != null) {
                    newSegment = segments.get(ptr.getSlotCopy().getSlotKey());
                    if (newSegment == null) {
                        newSegment = EcpmSegments.EcpmSegment.createDefault(strategyId, maxEcpm, avgEcpm, maxKey);
                    }
                    ptr.setEcpmSegment(newSegment, null);
                    ptr = ptr.getNext();
                }
            }
        }

        segmentMap = segments;

        // 没有匹配到分段时使用默认分段
        if (segment == null) {
            segment = EcpmSegments.EcpmSegment.createDefault(strategyId, maxEcpm, avgEcpm, maxKey);
        }

        //记录ecpm分布的segment
        if (getAdSlot() != null) {
            getAdSlot().putSegment(groupKey, segment);
        }

        //将分段结果同步到传入的Group及其后续Group
        AdLoaderGroup group = node;
        // The cursor advances before the type check, so the ScreenGroup segment is set on the
        // groups after node, not on node itself. segmentMap is shared by reference with every
        // group in the chain.
        while (group != null) {
            group.segmentMap = segments;
            group = group.nextGroup;

            if (group instanceof ScreenGroup) {
                ((ScreenGroup) group).ecpmSegment = segment;
            }
        }
    }

    public void checkLoaderLoaded(@Nullable AdLoader loader) {
        // Notifies only a loader of this group with show state 0.
        if (loader != null && getGroupKey().equals(loader.getGroupKey()) && loader.getShowState() == 0) {
            loader.notifyLoaded();
        }
    }

    public void onTimeoutLastLayer() {
        // Only the last group in the chain reports the timeout, and only if every loader passes
        // the validity walk. That walk may also cut and report a loop as a side effect.
        if (nextGroup == null && checkAllParentsProcessed()) {
            AppLogger.i(logModule, logTag + "最后一层，广告超时失败，补充触发上报Unit");
            onTimeout();
        }
    }

    /**
     * 获取链表中的未请求的广告数据位置
     */
    public AdLoader getFirstUnloaded() {
        AdLoader curr = firstLoader;
        // Returns the first loader in list order whose loaded flag is false. It returns null for
        // an empty or fully loaded list.
        while (curr != null) {
            if (!curr.loaded) return curr;
            curr = curr.getNext();
        }
        return null;
    }

    public void setNextGroup(AdLoaderGroup nextGroup) {
        // 需要保证 nextGroup 与当前类是相同类型
        if (nextGroup.getClass() != this.getClass()) {
            throw new IllegalArgumentException("传入的nextLoaderGroup必须跟当前类同一类型");
        }
        this.nextGroup = nextGroup;
    }

    public int compareLoaders(AdLoader o1, AdLoader o2) {
        // Null sorts below any loader, and two nulls compare as 0.
        if (o1 == null || o2 == null) {
            if (o1 != null && o2 == null) return 1;
            if (o1 == null && o2 != null) return -1;
            return 0;
        }
        // Ascending by ecpm, then priority, then seq. Two non-null loaders never compare as 0:
        // equal ecpm, priority and seq gives -1.
        if (o1.getEcpm() == o2.getEcpm()) {
            if (o1.getPriority() == o2.getPriority()) {
                return o1.getSeq() > o2.getSeq() ? 1 : -1;
            }
            return o1.getPriority() > o2.getPriority() ? 1 : -1;
        }
        return o1.getEcpm() > o2.getEcpm() ? 1 : -1;
    }

    /**
     * 从广告位获取广告
     */
    public AdLoader pickLoader(boolean filterCache, boolean useCurrentCriteria) {
        return adSlot.pickLoader(filterCache, useCurrentCriteria);
    }

    public AdLoader getLoader(boolean filterCache) {
        return pickLoader(filterCache, false);
    }

    /**
     * 判断是否有其中的广告项在加载中
     */
    public abstract boolean isLoading();

    public abstract void onRelease();

    public abstract void onTimeout();

    public abstract void onClear();

    public boolean checkMaterialRepeat(AdLoader loader) {
        // In debug mode, a non-empty AdRules.materialId overwrites the loader's material id before
        // the check.
        String materialId = loader.materialInfo.getMaterialId();

        if (SceneAdSdk.isDebugMode() && !TextUtils.isEmpty(AdRules.materialId)) {
            loader.materialInfo.setMaterialId(AdRules.materialId);
            materialId = AdRules.materialId;
        }

        // An empty material id skips the check and counts as not repeated.
        if (!TextUtils.isEmpty(materialId)) {
            AppLogger.i("ygsdk_WIND_CONTROL", "广告位： " + loader.getPositionName() + "，代码位：" + loader.getCodeId() + " 检查素材重复度");
            //检测当前广告是否重复
            boolean repeated = AdRules.checkRepeat(loader.getCodeId(), materialId);
            if (repeated) {
                AppLogger.w(logModule, "当前广告位[" + loader.getCodeId() + "]，素材id：" + materialId + ", 检测到已重复");
                // Error code 8 makes buildError return code 605 for this loader.
                loader.setErrorCode(8);
                loader.setRepeated(true);
                return true;
            }
            AppLogger.i("ygsdk_WIND_CONTROL", "素材[" + materialId + "]正常，未重复");
        }
        return false;
    }

    public abstract void showLoader(Activity activity, int delayTime);

    /**
     * 将一个广告单元数据 放入广告共享池缓存
     */
    public void addToPool(String poolKey, AdLoader adLoader) {
        // The parameter hides the poolKey field. checkFromShareAdPool passes unitKey here.
        adSlot.putInPool(poolKey, adLoader);
    }

    public void processAsync(AdLoader adLoader) {
        // The processed check happens inside the queued task, not when it is submitted.
        ThreadUtils.execute(() -> processLoader(adLoader), false);
    }

    public void removeLoader(AdLoader loader) {
        // canReuse true: release() is called on the loader when this group owns it.
        deleteAdLoader(loader, true);
    }

    public void processCachedAsync(AdLoader adLoader) {
        ThreadUtils.execute(() -> processCached(adLoader), false);
    }

    public boolean hasSegment() {
        // Looks up the segment that generateEcpmSegments stores on the slot under groupKey.
        return getAdSlot() != null && getAdSlot().hasSegment(groupKey);
    }

    // 默认没有附加数据
    public AdGroupExtra getExtra() {
        return null;
    }

    public String getGroupKey() {
        return groupKey;
    }

    /**
     * Empty body: observers are ignored unless a subclass overrides it.
     */
    public void addObserver(Observer observer) {
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFromSharePool() {
        return fromSharePool;
    }

    public boolean isEmpty() {
        return firstLoader == null;
    }

    public AdLoader getCurrentLoader() {
        // getCurrentLoader asks resolveLoader with true, while isCurrentLoader asks with false and
        // compares by identity.
        return resolveLoader(true);
    }

    public boolean isCurrentLoader(AdLoader loader) {
        AdLoader current = resolveLoader(false);
        return current != null && current == loader;
    }

    public abstract AdLoader resolveLoader(boolean isLoading);

    public int getType() {
        return type;
    }

    public abstract void onCachedLoader(AdLoader adLoader);

    public AdLoaderGroup getNextGroup() {
        return nextGroup;
    }

    public AdLoader[] getPoolLoaders(AdLoader adLoader, boolean defaultOnly) {
        // Queries by this group's poolKey field, not by unitKey.
        return SharePoolManager.queryPoolArray(poolKey, adSlot, adLoader, defaultOnly, false);
    }

    public String getPoolKey() {
        return poolKey;
    }

    public AdLoader getPoolLoader(AdLoader adLoader, boolean defaultOnly) {
        return SharePoolManager.queryPool(poolKey, adSlot, adLoader, defaultOnly);
    }

    public AdLoader2 getAdSlot() {
        return adSlot;
    }

    public void removeFromSlot(AdLoader adLoader) {
        // Clears the slot's whole entry for groupKey, whatever loader is passed.
        getAdSlot().clearSlot(groupKey);
    }

    public AdLoader findLoaderById(String adLoaderSeq, int showState) {
        return adSlot.findLoaderFor(adLoaderSeq, groupKey, showState);
    }

    public boolean isLoaderValid(AdLoader adLoader) {
        // Override point used by checkAllParentsProcessed to decide whether a loader counts.
        return adLoader.isValid();
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    // ---- the group's state as the M_track reports (MTrackReporter) read it ----
    public String trackId;
    public boolean timeout;
    public boolean timeoutFilled;
    public boolean strictBidding;
    public boolean channelRequest;

    public String getTrackId() { return trackId; }
    public int getLevel() { return groupLevel; }
    public boolean isLoadDone() { return finished; }
    public boolean isTimeout() { return timeout; }
    public boolean isTimeoutFilled() { return timeoutFilled; }
    /**
     * Unlike the stored flags above, this is computed each time from the subclass's isLoading.
     */
    public boolean isRequestDone() { return !isLoading(); }
    public boolean isStrictBidding() { return strictBidding; }
    public boolean isChannelRequest() { return channelRequest; }
}
