package com.brivivel.bps.repository;

import V5.v_2;

public interface TokenRepository {
    v_2 fetchToken(String bucketId);
    v_2 fetchConfig();
}
