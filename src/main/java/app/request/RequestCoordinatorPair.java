/*
 * Joins a full request and a thumb request into one Request that a parent coordinator sees as a
 * single child. The methods that touch state synchronize on the lock object passed in. An int per
 * child records its state, as begin, pause, clear and the callbacks set it: 1 running, 2 paused, 3
 * cleared, 4 succeeded, 5 failed. begin starts only the full request; the thumb starts when the
 * full request fails. Only the thumb's failure is reported to the parent.
 */
package app.request;

public final class RequestCoordinatorPair implements RequestCoordinator, Request {
    /**
     * Not set by the constructor. Methods use it and thumbRequest with no null check, so both must
     * be assigned before any call.
     */
    public volatile Request fullRequest;

    public final RequestCoordinator parent;
    /**
     * Both start at 3, the cleared state, so isCleared is true for a new pair.
     */
    public int fullState = 3;
    public int thumbState = 3;
    public final Object lock;
    public volatile Request thumbRequest;

    public RequestCoordinatorPair(Object obj, RequestCoordinator requestCoordinator) {
        this.lock = obj;
        this.parent = requestCoordinator;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            boolean anySet = true;
            // True when either child reports a resource.
            if (!this.fullRequest.isAnyResourceSet() && !this.thumbRequest.isAnyResourceSet()) {
                anySet = false;
            }
            return anySet;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Full is compared with full and thumb with thumb, without taking the lock.
        if (!(request instanceof RequestCoordinatorPair)) {
            return false;
        }
        RequestCoordinatorPair requestCoordinatorPair = (RequestCoordinatorPair) request;
        if (this.fullRequest.isEquivalentTo(requestCoordinatorPair.fullRequest) && this.thumbRequest.isEquivalentTo(requestCoordinatorPair.thumbRequest)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean canSet;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            canSet = false;
            // The full request may set the image, or thumb once full has failed, and only when
            // the parent, if any, also allows it.
            if ((requestCoordinator == null || requestCoordinator.canSetImage(this)) && (request.equals(this.fullRequest) || (this.fullState == 5 && request.equals(this.thumbRequest)))) {
                canSet = true;
            }
        }
        return canSet;
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A request matching neither child changes no state, but the parent is still told. The
            // parent is always given this pair, not the child.
            if (request.equals(this.fullRequest)) {
                this.fullState = 4;
            } else if (request.equals(this.thumbRequest)) {
                this.thumbState = 4;
            }
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than the thumb counts as the full one. Full failure records 5 and
            // starts the thumb unless it is already running, then returns without telling the
            // parent.
            if (!request.equals(this.thumbRequest)) {
                this.fullState = 5;
                if (this.thumbState != 1) {
                    this.thumbState = 1;
                    this.thumbRequest.begin();
                }
                return;
            }
            this.thumbState = 5;
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean canNotify = true;
            // Defers wholly to the parent; with no parent, every child may notify.
            if (requestCoordinator != null && !requestCoordinator.canNotifyStatusChanged(this)) {
                canNotify = false;
            }
            return canNotify;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // Walks up the parents; a pair without a parent is its own root.
            if (requestCoordinator != null) {
                root = requestCoordinator.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // A second begin while the full request runs does nothing; the thumb is never started
            // here.
            if (this.fullState != 1) {
                this.fullState = 1;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = true;
            // Complete when either child succeeded, so a thumb success after a full failure
            // counts.
            if (this.fullState != 4) {
                if (this.thumbState != 4) {
                    complete = false;
                }
            }
        }
        return complete;
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        synchronized (this.lock) {
            running = true;
            // Running when either child is running.
            if (this.fullState != 1) {
                if (this.thumbState != 1) {
                    running = false;
                }
            }
        }
        return running;
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            boolean canNotify = true;
            // The parent's veto wins. Otherwise, before the full request fails only it may notify;
            // after it fails (5), only the thumb may, and only once the thumb has succeeded or
            // failed. Example: full 5, thumb 1 gives false; full 5, thumb 4 gives true.
            if (requestCoordinator == null || requestCoordinator.canNotifyCleared(this)) {
                if (this.fullState != 5 ? !request.equals(this.fullRequest) : !request.equals(this.thumbRequest) || (this.thumbState != 4 && this.thumbState != 5)) {
                    canNotify = false;
                }
                return canNotify;
            }
            return false;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            // Cleared only when both are 3; a paused or finished child prevents it.
            if (this.fullState == 3) {
                if (this.thumbState == 3) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // The full request is always cleared. The thumb is cleared only if it left state 3, so
            // a thumb that never started is not touched.
            this.fullState = 3;
            this.fullRequest.clear();
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only running children are paused; the others keep their state.
            if (this.fullState == 1) {
                this.fullState = 2;
                this.fullRequest.pause();
            }
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }
        }
    }
}
