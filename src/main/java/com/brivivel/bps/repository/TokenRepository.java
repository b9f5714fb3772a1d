package com.brivivel.bps.repository;

import io.reactivex.Single;

public interface TokenRepository {
    Single fetchToken(String bucketId);
    Single fetchConfig();
}
